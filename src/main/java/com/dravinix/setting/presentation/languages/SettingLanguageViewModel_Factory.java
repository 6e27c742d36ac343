/*
 * Creates SettingLanguageViewModel instances. The factory stores Providers for UserManager,
 * UserUseCase and UseCaseDispatchers; get() fetches one of each and passes them to newInstance,
 * which calls the constructor. create builds a factory around the providers, and newInstance lets
 * code that already has the three objects build the ViewModel without providers.
 */
package com.dravinix.setting.presentation.languages;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingLanguageViewModel_Factory implements Factory<SettingLanguageViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SettingLanguageViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SettingLanguageViewModel get() {
    // Every call resolves all three providers again and returns a new ViewModel. The order matches
    // the constructor (user manager, user use case, dispatchers), so any change to the constructor
    // signature must be mirrored here and in newInstance.
    return newInstance(userManagerProvider.get(), userUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SettingLanguageViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SettingLanguageViewModel_Factory(userManagerProvider, userUseCaseProvider, useCaseDispatchersProvider);
  }

  public static SettingLanguageViewModel newInstance(UserManager userManager,
      UserUseCase userUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new SettingLanguageViewModel(userManager, userUseCase, useCaseDispatchers);
  }
}
