/*
 * Builds ReminderViewModel instances from a UserManager and UseCaseDispatchers, each taken from
 * its own provider. The get method resolves both providers when it is called and passes them to
 * the static newInstance. newInstance can also be used directly with values that are already
 * resolved, and create is a static alternative to the constructor.
 */
package com.dravinix.setting.presentation.reminder;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ReminderViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Reads both providers once per call, in constructor argument order, so each get returns a new
    // ReminderViewModel.
    return newInstance(userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ReminderViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ReminderViewModel_Factory(userManagerProvider, useCaseDispatchersProvider);
  }

  public static ReminderViewModel newInstance(UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new ReminderViewModel(userManager, useCaseDispatchers);
  }
}
