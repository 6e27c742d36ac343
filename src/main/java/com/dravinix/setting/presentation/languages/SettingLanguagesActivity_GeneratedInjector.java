/*
 * Declares one method through which a SettingLanguagesActivity gets its dependencies injected.
 */
package com.dravinix.setting.presentation.languages;

public interface SettingLanguagesActivity_GeneratedInjector {
  void injectSettingLanguagesActivity(SettingLanguagesActivity settingLanguagesActivity);
}
