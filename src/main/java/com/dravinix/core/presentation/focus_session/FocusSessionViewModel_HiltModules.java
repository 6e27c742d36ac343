/*
 * Registers FocusSessionViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the instance binding into the ViewModel map, keyed by the view model's class.
 * KeyModule adds that class key to the key set.
 */
package com.dravinix.core.presentation.focus_session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FocusSessionViewModel_HiltModules {
  private FocusSessionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(FocusSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FocusSessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(FocusSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A map entry needs a value, so this constant true fills the entry.
      return true;
    }
  }
}
