package com.dravinix.onboarding.presentation.joincircles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so create() always hands out the one shared instance.
 */
public final class JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(JoinCirclesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinCirclesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
