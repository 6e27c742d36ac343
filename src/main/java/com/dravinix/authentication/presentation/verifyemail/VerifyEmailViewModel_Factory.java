/*
 * Builds VerifyEmailViewModel instances from a user manager and an authentication use case. get()
 * resolves both providers at call time and forwards the values to newInstance, so each call
 * constructs a new view model. create wraps given providers into a factory. newInstance lets a
 * caller that already holds both dependencies build the view model directly.
 */
package com.dravinix.authentication.presentation.verifyemail;

import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  public VerifyEmailViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Arguments follow the view model constructor's order, user manager first and then the use
    // case.
    return newInstance(userManagerProvider.get(), authenticationUseCaseProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    return new VerifyEmailViewModel_Factory(userManagerProvider, authenticationUseCaseProvider);
  }

  public static VerifyEmailViewModel newInstance(UserManager userManager,
      AuthenticationUseCase authenticationUseCase) {
    return new VerifyEmailViewModel(userManager, authenticationUseCase);
  }
}
