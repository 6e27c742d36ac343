/*
 * Wraps KeyModule's constant true as a Dagger Boolean factory for EapHomeViewModel's key set;
 * create always returns the same instance.
 */
package com.dravinix.eap.presentation.home;

import dagger.internal.Factory;

public final class EapHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EapHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EapHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This lazy holder builds the shared instance on the first create call, and the JVM initializes
   * it once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final EapHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EapHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
