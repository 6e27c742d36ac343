/*
 * Declares the single injection hook through which an OnboardingActivity receives its
 * dependencies.
 */
package com.dravinix.onboarding.presentation;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
