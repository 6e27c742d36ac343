/*
 * Declares the one method a component uses to fill the injected members of a
 * SettingDeviceSyncingActivity.
 */
package com.dravinix.setting.presentation.syncing;

public interface SettingDeviceSyncingActivity_GeneratedInjector {
  void injectSettingDeviceSyncingActivity(
      SettingDeviceSyncingActivity settingDeviceSyncingActivity);
}
