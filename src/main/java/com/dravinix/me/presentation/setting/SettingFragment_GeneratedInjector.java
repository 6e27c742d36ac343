/*
 * Declares the one call that supplies a SettingFragment with its dependencies.
 */
package com.dravinix.me.presentation.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
