/*
 * Holds two Dagger modules that register GMCHistoryViewModel with Hilt's view model support. One
 * binds the instance into a map keyed by its class, and the other marks that class key as present.
 */
package com.dravinix.gmc.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCHistoryViewModel_HiltModules {
  private GMCHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true just fills the entry.
      return true;
    }
  }
}
