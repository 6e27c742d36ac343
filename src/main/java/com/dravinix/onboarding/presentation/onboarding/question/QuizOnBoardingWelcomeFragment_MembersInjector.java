/*
 * Fills a QuizOnBoardingWelcomeFragment's dependencies from two stored Providers. The view model
 * is handed to BaseFragment_MembersInjector.injectViewModel, and the UserManager is written by
 * this class's static injectUserManager.
 */
package com.dravinix.onboarding.presentation.onboarding.question;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizOnBoardingWelcomeFragment_MembersInjector implements MembersInjector<QuizOnBoardingWelcomeFragment> {
  private final Provider<QuizOnboardingViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public QuizOnBoardingWelcomeFragment_MembersInjector(
      Provider<QuizOnboardingViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<QuizOnBoardingWelcomeFragment> create(
      Provider<QuizOnboardingViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new QuizOnBoardingWelcomeFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(QuizOnBoardingWelcomeFragment instance) {
    // The view model is set before the user manager. Each injectMembers call queries both
    // Providers again, so sharing between fragments depends on their scope.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(QuizOnBoardingWelcomeFragment instance,
      UserManager userManager) {
    // This is a direct field write, so userManager must stay visible to this package; making it
    // private would break this line.
    instance.userManager = userManager;
  }
}
