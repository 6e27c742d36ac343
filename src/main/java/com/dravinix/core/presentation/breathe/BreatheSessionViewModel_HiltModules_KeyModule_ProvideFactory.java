/*
 * Exposes KeyModule.provide to Dagger as a Factory<Boolean>. create returns one shared instance
 * held in a nested holder class, which the JVM initializes on first use. get boxes the result of
 * the static provide, which delegates to the module.
 */
package com.dravinix.core.presentation.breathe;

import dagger.internal.Factory;

public final class BreatheSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BreatheSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BreatheSessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BreatheSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BreatheSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
