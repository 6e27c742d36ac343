/*
 * Builds NewEditBookingViewModel instances from a UserManager, an AppUseCase and a
 * UseCaseDispatchers. get resolves all three providers on every call and passes them to
 * newInstance, so each call yields a fresh view model. create wraps providers into a factory, and
 * newInstance builds one directly from ready objects.
 */
package com.dravinix.eap.presentation.edit_booking;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewEditBookingViewModel_Factory implements Factory<NewEditBookingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  /**
   * Supplies the dispatchers handed to the view model as its third constructor argument.
   */
  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public NewEditBookingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public NewEditBookingViewModel get() {
    // The three providers are read left to right, in the same order the constructor takes them.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static NewEditBookingViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new NewEditBookingViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Parameter order is userManager, appUseCase, useCaseDispatchers and must track the
   * NewEditBookingViewModel constructor.
   */
  public static NewEditBookingViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new NewEditBookingViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
