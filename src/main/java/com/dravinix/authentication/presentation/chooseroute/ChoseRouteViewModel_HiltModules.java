/*
 * Registers ChoseRouteViewModel with Hilt. BindsModule puts the view model into the ViewModel map
 * keyed by its class, and KeyModule adds the same class key to the key set, so both must name the
 * same class.
 */
package com.dravinix.authentication.presentation.chooseroute;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ChoseRouteViewModel_HiltModules {
  /**
   * The private constructor keeps this class as a holder for the two nested modules only.
   */
  private ChoseRouteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChoseRouteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChoseRouteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ChoseRouteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // This method always returns true, so the value carries no choice and only the class key
      // matters.
      return true;
    }
  }
}
