/*
 * Registers GMCStandingsViewModel with Hilt's view-model lookup in two halves. KeyModule adds its
 * class to the key set that marks it as a Hilt view model. BindsModule maps the same class key to
 * the concrete instance, typed as ViewModel. Both modules must name the same class for the lookup
 * to resolve.
 */
package com.dravinix.gmc.presentation.standings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCStandingsViewModel_HiltModules {
  private GMCStandingsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCStandingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCStandingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCStandingsViewModel vm);
  }
}
