/*
 * Builds SettingViewModel instances from five dependency providers kept as final fields. get()
 * asks each provider for a value and passes the values to newInstance, which calls the view model
 * constructor. Because the providers are queried on every get(), each call yields a new view model
 * whose dependencies follow each provider's own scoping.
 */
package com.dravinix.me.presentation.setting;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.domain.usecases.FamilySharingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<FamilySharingUseCase> familySharingUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  public SettingViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<FamilySharingUseCase> familySharingUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.familySharingUseCaseProvider = familySharingUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(appUseCaseProvider.get(), familySharingUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get(), authenticationUseCaseProvider.get());
  }

  /**
   * A static alternative to the constructor that takes the same five providers in the same order.
   */
  public static SettingViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<FamilySharingUseCase> familySharingUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    return new SettingViewModel_Factory(appUseCaseProvider, familySharingUseCaseProvider, userManagerProvider, useCaseDispatchersProvider, authenticationUseCaseProvider);
  }

  /**
   * Builds a view model from values that have already been resolved, so it can be called without
   * any provider. It passes the arguments straight to the constructor without checking them.
   */
  public static SettingViewModel newInstance(AppUseCase appUseCase,
      FamilySharingUseCase familySharingUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers, AuthenticationUseCase authenticationUseCase) {
    return new SettingViewModel(appUseCase, familySharingUseCase, userManager, useCaseDispatchers, authenticationUseCase);
  }
}
