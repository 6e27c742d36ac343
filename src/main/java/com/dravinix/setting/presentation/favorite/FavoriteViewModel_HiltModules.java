/*
 * Registers FavoriteViewModel with Hilt's ViewModel lookup through two nested Dagger modules that
 * are never instantiated.
 */
package com.dravinix.setting.presentation.favorite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class FavoriteViewModel_HiltModules {
  private FavoriteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the ViewModel into the class-keyed map that Hilt consults to build ViewModels.
     */
    @Binds
    @IntoMap
    @ClassKey(FavoriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FavoriteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds FavoriteViewModel's class to the key set; true only marks the entry.
     */
    @Provides
    @IntoMap
    @ClassKey(FavoriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
