/*
 * Registers AddPreferredDatetimeViewModel with Hilt's view-model maps through two entries keyed by
 * the same class. KeyModule adds the class to the key set. BindsModule maps the class to the
 * ViewModel built from its injected constructor.
 */
package com.dravinix.eap.presentation.add_preferred_datetime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class AddPreferredDatetimeViewModel_HiltModules {
  /**
   * Private so the class only groups the two modules.
   */
  private AddPreferredDatetimeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(AddPreferredDatetimeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(AddPreferredDatetimeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddPreferredDatetimeViewModel vm);
  }
}
