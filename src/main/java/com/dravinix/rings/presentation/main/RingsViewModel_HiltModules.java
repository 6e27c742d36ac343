/*
 * Holds the two Dagger modules that register RingsViewModel with Hilt's view model support.
 * BindsModule puts the view model into the Hilt view model map under its class. KeyModule adds
 * that same class key to the key set.
 */
package com.dravinix.rings.presentation.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RingsViewModel_HiltModules {
  private RingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds RingsViewModel.class to the Hilt view model key set. The value stored is always true.
     */
    @Provides
    @IntoMap
    @ClassKey(RingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
