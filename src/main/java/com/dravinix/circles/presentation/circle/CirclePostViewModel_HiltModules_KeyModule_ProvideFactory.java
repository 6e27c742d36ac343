/*
 * Exposes KeyModule.provide as a Factory<Boolean>. The factory has no state, so create returns one
 * shared instance that the InstanceHolder class builds lazily on first access, and get only
 * delegates to the static provide.
 */
package com.dravinix.circles.presentation.circle;

import dagger.internal.Factory;

public final class CirclePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CirclePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CirclePostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CirclePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CirclePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
