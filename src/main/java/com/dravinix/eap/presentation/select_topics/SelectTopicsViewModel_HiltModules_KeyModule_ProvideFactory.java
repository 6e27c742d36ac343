/*
 * Supplies KeyModule.provide's value as a Boolean, and create always returns one shared instance
 * of this factory.
 */
package com.dravinix.eap.presentation.select_topics;

import dagger.internal.Factory;

public final class SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into a Boolean.
    return provide();
  }

  public static SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectTopicsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized on the first create call, so INSTANCE is built once, on first
   * use.
   */
  private static final class InstanceHolder {
    private static final SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectTopicsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
