package com.dravinix.me.presentation.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's full class name and must equal the string returned by
     * KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.me.presentation.setting.SettingViewModel")
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same class name to a string set, so both strings must change together if the class
     * moves.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.me.presentation.setting.SettingViewModel";
    }
  }
}
