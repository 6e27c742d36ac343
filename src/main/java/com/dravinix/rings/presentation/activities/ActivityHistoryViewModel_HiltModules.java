/*
 * Registers ActivityHistoryViewModel with Hilt through two Dagger modules. KeyModule contributes
 * the class to the view model key set with a constant true. BindsModule puts the same class key
 * into the view model map, bound to the injected ActivityHistoryViewModel as a ViewModel. The keys
 * in the two modules have to agree.
 */
package com.dravinix.rings.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ActivityHistoryViewModel_HiltModules {
  private ActivityHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ActivityHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ActivityHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivityHistoryViewModel vm);
  }
}
