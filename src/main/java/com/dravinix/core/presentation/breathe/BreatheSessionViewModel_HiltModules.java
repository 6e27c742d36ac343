/*
 * Registers BreatheSessionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance binding into the ViewModel map under the view model's class key.
 * KeyModule puts that same class key into the key set.
 */
package com.dravinix.core.presentation.breathe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class BreatheSessionViewModel_HiltModules {
  private BreatheSessionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BreatheSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BreatheSessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(BreatheSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Each map entry needs a value, so the constant true is what fills this entry.
      return true;
    }
  }
}
