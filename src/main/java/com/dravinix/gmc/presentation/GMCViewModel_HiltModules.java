/*
 * Registers GMCViewModel in Hilt's view model maps. BindsModule binds the instance under its class
 * key as a ViewModel. KeyModule puts the same class key into the key set with the value true.
 */
package com.dravinix.gmc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used for bindings.
   */
  private GMCViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
