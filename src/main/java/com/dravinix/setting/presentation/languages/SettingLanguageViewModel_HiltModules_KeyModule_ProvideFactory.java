package com.dravinix.setting.presentation.languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so one instance, created on first access, is shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(SettingLanguageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
