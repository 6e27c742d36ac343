/*
 * Dagger factory for the Boolean returned by OnboardingViewModel_HiltModules.KeyModule.provide();
 * both get() and the static provide() delegate to that call.
 */
package com.dravinix.onboarding.presentation;

import dagger.internal.Factory;

/**
 * Holds no state, so create() always hands out the one shared instance.
 */
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
