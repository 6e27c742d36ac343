/*
 * Supplies KeyModule's key-set entry to Dagger through one shared factory instance.
 */
package com.dravinix.zoom;

import dagger.internal.Factory;

public final class ZoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ZoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on the first call, creating the single instance then.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ZoomViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ZoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
