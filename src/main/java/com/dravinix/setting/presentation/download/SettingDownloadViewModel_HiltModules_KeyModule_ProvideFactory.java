package com.dravinix.setting.presentation.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingDownloadViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
