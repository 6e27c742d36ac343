/*
 * Registers SettingViewModel with Hilt's view model lookup. BindsModule places the instance, keyed
 * by its class, into the view model map. KeyModule places the same class key into the key set.
 * Private constructors keep both modules and the outer class from being instantiated.
 */
package com.dravinix.me.presentation.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds SettingViewModel as a ViewModel entry under the SettingViewModel class key, so a
     * lookup by that class returns this type.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The value true only marks the key as present.
     */
    @Provides
    @IntoMap
    @ClassKey(SettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
