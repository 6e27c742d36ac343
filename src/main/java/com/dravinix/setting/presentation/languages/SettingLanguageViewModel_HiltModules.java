/*
 * Registers SettingLanguageViewModel with Hilt's ViewModel lookup through two nested Dagger
 * modules whose private constructors block instantiation.
 */
package com.dravinix.setting.presentation.languages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SettingLanguageViewModel_HiltModules {
  private SettingLanguageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the class-keyed map from which Hilt builds ViewModels.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingLanguageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingLanguageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds SettingLanguageViewModel's class to the key set; the returned true only marks the
     * entry.
     */
    @Provides
    @IntoMap
    @ClassKey(SettingLanguageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
