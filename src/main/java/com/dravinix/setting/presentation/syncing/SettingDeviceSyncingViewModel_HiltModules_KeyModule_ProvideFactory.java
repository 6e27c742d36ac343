package com.dravinix.setting.presentation.syncing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one lazily created shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the module method ever returns null instead of the key string.
    return Preconditions.checkNotNullFromProvides(SettingDeviceSyncingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDeviceSyncingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
