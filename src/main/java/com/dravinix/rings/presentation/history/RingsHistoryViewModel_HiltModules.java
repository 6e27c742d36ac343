/*
 * Holds the two Dagger modules that register RingsHistoryViewModel with Hilt's view model support.
 * One puts the view model into the Hilt view model map keyed by its class. The other adds the same
 * class key to the key set.
 */
package com.dravinix.rings.presentation.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RingsHistoryViewModel_HiltModules {
  private RingsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RingsHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RingsHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class key to the Hilt view model key set. The entry's value is always the
     * constant true.
     */
    @Provides
    @IntoMap
    @ClassKey(RingsHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
