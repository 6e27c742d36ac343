/*
 * Exposes KeyModule.provide as a Factory of Boolean through one shared instance.
 */
package com.dravinix.setting.presentation.syncing;

import dagger.internal.Factory;

public final class SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide to fit Factory of Boolean.
    return provide();
  }

  public static SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads only on the first create call. Java class initialization therefore
    // builds INSTANCE lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingDeviceSyncingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
