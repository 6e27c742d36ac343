/*
 * Produces a ForgetPasswordViewModel for dependency injection: get pulls a Fragment, a UserUseCase
 * and a UserManager from their providers and hands them to the static
 * providesForgetPasswordViewModel, which delegates to the AuthenticationModule singleton's method
 * of the same name. create only wraps the three providers in a new factory.
 */
package com.dravinix.authentication.di;

import androidx.fragment.app.Fragment;

import com.dravinix.authentication.presentation.forgetpassword.ForgetPasswordViewModel;
import com.dravinix.domain.usecases.UserUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvidesForgetPasswordViewModelFactory implements Factory<ForgetPasswordViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public AuthenticationModule_ProvidesForgetPasswordViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<UserManager> userManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Each call asks every provider afresh, so whether the view model or its inputs are shared
    // depends on how those providers are scoped.
    return providesForgetPasswordViewModel(fragmentProvider.get(), userUseCaseProvider.get(), userManagerProvider.get());
  }

  public static AuthenticationModule_ProvidesForgetPasswordViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthenticationModule_ProvidesForgetPasswordViewModelFactory(fragmentProvider, userUseCaseProvider, userManagerProvider);
  }

  public static ForgetPasswordViewModel providesForgetPasswordViewModel(Fragment fragment,
      UserUseCase userUseCase, UserManager userManager) {
    // A null result from the module method is turned into an exception here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesForgetPasswordViewModel(fragment, userUseCase, userManager));
  }
}
