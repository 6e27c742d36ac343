/*
 * Registers SelectBreatheViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the instance binding to the ViewModel map, keyed by the view model's class.
 * KeyModule adds that class key to the key set.
 */
package com.dravinix.core.presentation.breathe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SelectBreatheViewModel_HiltModules {
  private SelectBreatheViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectBreatheViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SelectBreatheViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SelectBreatheViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A map entry needs a value, so this constant true fills the entry.
      return true;
    }
  }
}
