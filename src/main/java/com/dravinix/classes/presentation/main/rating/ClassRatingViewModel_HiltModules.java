/*
 * Registers ClassRatingViewModel with Hilt's view model support through two map entries keyed by
 * its class. BindsModule binds it as a ViewModel so it can be created, and KeyModule puts a true
 * entry into the key set that marks the class as one Hilt supplies.
 */
package com.dravinix.classes.presentation.main.rating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ClassRatingViewModel_HiltModules {
  private ClassRatingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(ClassRatingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClassRatingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ClassRatingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
