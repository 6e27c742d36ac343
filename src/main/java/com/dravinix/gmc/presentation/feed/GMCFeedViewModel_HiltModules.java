/*
 * Holds two Dagger modules that register GMCFeedViewModel with Hilt's view model support. One
 * binds the instance into a map keyed by its class, and the other marks that class key as present.
 */
package com.dravinix.gmc.presentation.feed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCFeedViewModel_HiltModules {
  private GMCFeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCFeedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCFeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCFeedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key carries meaning here; the constant true just fills the entry.
      return true;
    }
  }
}
