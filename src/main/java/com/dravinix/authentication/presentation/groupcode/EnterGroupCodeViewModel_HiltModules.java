/*
 * Registers EnterGroupCodeViewModel with Hilt. BindsModule binds it into the ViewModel map under
 * its class key, and KeyModule puts that same key into the key set, so the two must name the same
 * class.
 */
package com.dravinix.authentication.presentation.groupcode;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class EnterGroupCodeViewModel_HiltModules {
  private EnterGroupCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EnterGroupCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EnterGroupCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(EnterGroupCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
