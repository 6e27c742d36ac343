/*
 * Exposes KeyModule's boolean as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package com.dravinix.circles.presentation.provider;

import dagger.internal.Factory;

public final class ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProviderProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the shared instance lazily on the first create() call and relies on
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProviderProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
