/*
 * Produces a SignInViewModel for dependency injection: get takes a Fragment, an
 * AuthenticationUseCase and a UserManager from their providers and passes them to the static
 * providesSignInViewModel, which calls the same-named method on the AuthenticationModule
 * singleton. create only wraps the three providers in a new factory, and the static method can be
 * called directly when the inputs are already at hand.
 */
package com.dravinix.authentication.di;

import androidx.fragment.app.Fragment;

import com.dravinix.authentication.presentation.signin.SignInViewModel;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationModule_ProvidesSignInViewModelFactory implements Factory<SignInViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public AuthenticationModule_ProvidesSignInViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Nothing is cached in this factory; each get call reads all three providers and calls the
    // module again.
    return providesSignInViewModel(fragmentProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get());
  }

  public static AuthenticationModule_ProvidesSignInViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new AuthenticationModule_ProvidesSignInViewModelFactory(fragmentProvider, authenticationUseCaseProvider, userManagerProvider);
  }

  public static SignInViewModel providesSignInViewModel(Fragment fragment,
      AuthenticationUseCase authenticationUseCase, UserManager userManager) {
    // A null from the module method makes checkNotNullFromProvides throw rather than return it.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.INSTANCE.providesSignInViewModel(fragment, authenticationUseCase, userManager));
  }
}
