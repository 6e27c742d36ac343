/*
 * Wraps KeyModule.provide() as a Factory<Boolean> and shares one factory instance held in a lazily
 * loaded holder class.
 */
package com.dravinix.setting.presentation.languages;

import dagger.internal.Factory;

public final class SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean.
    return provide();
  }

  public static SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SettingLanguageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access to INSTANCE, which creates the singleton lazily and
   * safely across threads.
   */
  private static final class InstanceHolder {
    private static final SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingLanguageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
