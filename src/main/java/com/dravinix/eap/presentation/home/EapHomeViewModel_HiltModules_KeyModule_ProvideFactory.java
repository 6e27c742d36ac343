package com.dravinix.eap.presentation.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so every create() call returns one shared instance.
 */
public final class EapHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EapHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() returns null.
    return Preconditions.checkNotNullFromProvides(EapHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EapHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EapHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
