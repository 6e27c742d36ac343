/*
 * Registers ActivitiesViewModel with Hilt's view model map through two Dagger modules. KeyModule
 * adds the class key to the key set, which marks the class as a Hilt view model. BindsModule maps
 * the same class key to the ActivitiesViewModel instance, exposed as a ViewModel. Both modules
 * must use the same key for the view model to be found.
 */
package com.dravinix.rings.presentation.activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ActivitiesViewModel_HiltModules {
  private ActivitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(ActivitiesViewModel.class)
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
    @ClassKey(ActivitiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ActivitiesViewModel vm);
  }
}
