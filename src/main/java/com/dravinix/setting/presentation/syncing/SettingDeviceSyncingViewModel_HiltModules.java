/*
 * Registers SettingDeviceSyncingViewModel with Hilt's view model maps, using the same ClassKey in
 * both nested modules. KeyModule adds a true entry to the key set. BindsModule binds
 * SettingDeviceSyncingViewModel as a ViewModel in the map of view model bindings.
 */
package com.dravinix.setting.presentation.syncing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SettingDeviceSyncingViewModel_HiltModules {
  private SettingDeviceSyncingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SettingDeviceSyncingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks that the class is present. The ClassKey on this method carries the
      // information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SettingDeviceSyncingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingDeviceSyncingViewModel vm);
  }
}
