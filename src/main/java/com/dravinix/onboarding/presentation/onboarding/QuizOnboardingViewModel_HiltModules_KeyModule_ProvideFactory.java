/*
 * A stateless Dagger Factory that yields KeyModule's Boolean. create returns one shared instance,
 * which the JVM builds when InstanceHolder is first touched.
 */
package com.dravinix.onboarding.presentation.onboarding;

import dagger.internal.Factory;

public final class QuizOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to Boolean.
    return provide();
  }

  public static QuizOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuizOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final QuizOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuizOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
