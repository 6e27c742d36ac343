/*
 * Creates OnboardingViewModel objects for Dagger by reading a UserManager and an
 * AuthenticationUseCase from their providers on each get() and passing them to the constructor
 * through newInstance.
 */
package com.dravinix.onboarding.presentation;

import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // A new view model is built on every call; the factory holds only providers, never an
    // instance, so any reuse has to come from outside it.
    return newInstance(userManagerProvider.get(), authenticationUseCaseProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider) {
    return new OnboardingViewModel_Factory(userManagerProvider, authenticationUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static OnboardingViewModel newInstance(UserManager userManager,
      AuthenticationUseCase authenticationUseCase) {
    return new OnboardingViewModel(userManager, authenticationUseCase);
  }
}
