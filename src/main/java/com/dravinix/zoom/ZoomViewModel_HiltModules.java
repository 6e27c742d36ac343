/*
 * Holds the two Dagger modules that register ZoomViewModel with Hilt's view model lookup: one
 * binds the instance, the other adds its class to the key set.
 */
package com.dravinix.zoom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ZoomViewModel_HiltModules {
  private ZoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts ZoomViewModel into Hilt's view model map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ZoomViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ZoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds ZoomViewModel's class to Hilt's key set of view models. The boolean value is always
     * true.
     */
    @Provides
    @IntoMap
    @ClassKey(ZoomViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
