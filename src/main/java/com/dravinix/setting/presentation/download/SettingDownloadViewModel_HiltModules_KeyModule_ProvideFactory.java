/*
 * Dagger factory for the KeyModule flag. get() delegates to KeyModule.provide(), and create()
 * hands back a single shared instance held in a holder class.
 */
package com.dravinix.setting.presentation.download;

import dagger.internal.Factory;

public final class SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built when create() is first
   * called.
   */
  private static final class InstanceHolder {
    private static final SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
