package com.dravinix.setting.presentation.download;

/** Generated entry point to make the activity injectable */
public interface SettingDownloadActivity_GeneratedInjector {
  void injectSettingDownloadActivity(SettingDownloadActivity settingDownloadActivity);
}
