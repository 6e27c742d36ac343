/*
 * Declares the one call that supplies a SettingActivity with its dependencies.
 */
package com.dravinix.me.presentation.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity activity);
}
