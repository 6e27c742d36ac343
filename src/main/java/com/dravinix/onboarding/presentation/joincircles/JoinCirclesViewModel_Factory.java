/*
 * Creates JoinCirclesViewModel objects for Dagger by reading a UserManager and an
 * OnboardingUseCase from their providers on each get() and passing them to the constructor through
 * newInstance. The static create method wraps both providers in a new factory.
 */
package com.dravinix.onboarding.presentation.joincircles;

import com.dravinix.domain.usecases.OnboardingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinCirclesViewModel_Factory implements Factory<JoinCirclesViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<OnboardingUseCase> onboardingUseCaseProvider;

  public JoinCirclesViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.onboardingUseCaseProvider = onboardingUseCaseProvider;
  }

  @Override
  public JoinCirclesViewModel get() {
    // A new view model is built on every call; the factory holds only providers, so each call
    // reads both of them again.
    return newInstance(userManagerProvider.get(), onboardingUseCaseProvider.get());
  }

  public static JoinCirclesViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<OnboardingUseCase> onboardingUseCaseProvider) {
    return new JoinCirclesViewModel_Factory(userManagerProvider, onboardingUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies construct the view model without providers.
   */
  public static JoinCirclesViewModel newInstance(UserManager userManager,
      OnboardingUseCase onboardingUseCase) {
    return new JoinCirclesViewModel(userManager, onboardingUseCase);
  }
}
