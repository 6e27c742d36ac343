/*
 * Registers EapHomeViewModel for Hilt's view-model lookup through two Dagger modules. BindsModule
 * adds the view model to a ViewModel map under its class key, and KeyModule adds that same class
 * key to the key set.
 */
package com.dravinix.eap.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class EapHomeViewModel_HiltModules {
  private EapHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(EapHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EapHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(EapHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is constant; the entry's class key is what identifies the view model.
      return true;
    }
  }
}
