package com.dravinix.onboarding.presentation.goals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always hands out the one shared instance.
 */
public final class SelectGoalsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectGoalsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(SelectGoalsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectGoalsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGoalsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
