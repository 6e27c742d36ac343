/*
 * Creates a SignInUpViewModel by constructor injection: get reads a UserManager, an
 * AuthenticationUseCase and an AppUseCase from the providers and passes them to newInstance, which
 * calls the view model's constructor directly. create builds the factory from the three providers,
 * and newInstance can be used on its own when the dependencies are already at hand.
 */
package com.dravinix.authentication.presentation;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInUpViewModel_Factory implements Factory<SignInUpViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public SignInUpViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public SignInUpViewModel get() {
    // Providers are asked on every call and nothing is kept, so each get returns a new view model.
    return newInstance(userManagerProvider.get(), authenticationUseCaseProvider.get(), appUseCaseProvider.get());
  }

  public static SignInUpViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new SignInUpViewModel_Factory(userManagerProvider, authenticationUseCaseProvider, appUseCaseProvider);
  }

  public static SignInUpViewModel newInstance(UserManager userManager,
      AuthenticationUseCase authenticationUseCase, AppUseCase appUseCase) {
    return new SignInUpViewModel(userManager, authenticationUseCase, appUseCase);
  }
}
