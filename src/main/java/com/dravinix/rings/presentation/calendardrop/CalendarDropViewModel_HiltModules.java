/*
 * Registers CalendarDropViewModel with Hilt through two Dagger modules. KeyModule adds the class
 * key to the view model key set by providing true. BindsModule maps that same key to the
 * CalendarDropViewModel instance, typed as ViewModel. Both modules must use the same key for the
 * view model to be resolved.
 */
package com.dravinix.rings.presentation.calendardrop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class CalendarDropViewModel_HiltModules {
  private CalendarDropViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(CalendarDropViewModel.class)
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
    @ClassKey(CalendarDropViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalendarDropViewModel vm);
  }
}
