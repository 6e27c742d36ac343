/*
 * Builds SignUpViewModel instances from a UserManager Provider and an AuthenticationUseCase
 * Provider. create only stores the Providers. get() takes one value from each, in constructor
 * order, and passes them to newInstance, which calls the constructor directly. Each get() call
 * produces a new view model and queries both Providers again.
 */
package com.dravinix.authentication.presentation.signup;

import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  public SignUpViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(userManagerProvider.get(), authenticationUseCaseProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    return new SignUpViewModel_Factory(userManagerProvider, authenticationUseCaseProvider);
  }

  public static SignUpViewModel newInstance(UserManager userManager,
      AuthenticationUseCase authenticationUseCase) {
    // The argument order, user manager then use case, must match the SignUpViewModel constructor.
    return new SignUpViewModel(userManager, authenticationUseCase);
  }
}
