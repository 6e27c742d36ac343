package com.dravinix.zoom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance serves every request.
 */
public final class ZoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null, since a provided value may never be null.
    return Preconditions.checkNotNullFromProvides(ZoomViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
