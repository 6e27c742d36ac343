package com.dravinix.circles.presentation.circle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CirclePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CirclePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method may not yield null here.
    return Preconditions.checkNotNullFromProvides(CirclePostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the one stateless instance lazily, on first use of create().
   */
  private static final class InstanceHolder {
    private static final CirclePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CirclePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
