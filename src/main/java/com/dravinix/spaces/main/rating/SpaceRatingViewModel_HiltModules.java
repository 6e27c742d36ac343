/*
 * Registers SpaceRatingViewModel with Hilt's view model lookup through two Dagger modules keyed by
 * the same class. BindsModule adds the instance to the HiltViewModelMap map as a ViewModel, and
 * KeyModule adds true to the matching key set so the class is listed as available.
 */
package com.dravinix.spaces.main.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SpaceRatingViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, since the outer class only groups the modules.
   */
  private SpaceRatingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SpaceRatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceRatingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; the entry keyed by the class carries the meaning, not the Boolean.
     */
    @Provides
    @IntoMap
    @ClassKey(SpaceRatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
