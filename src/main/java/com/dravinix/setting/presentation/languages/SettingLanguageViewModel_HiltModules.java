package com.dravinix.setting.presentation.languages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingLanguageViewModel_HiltModules {
  private SettingLanguageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides, or the view model cannot be found by
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.setting.presentation.languages.SettingLanguageViewModel")
    public abstract ViewModel binds(SettingLanguageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the BindsModule key and the view model's fully qualified name.
      return "com.dravinix.setting.presentation.languages.SettingLanguageViewModel";
    }
  }
}
