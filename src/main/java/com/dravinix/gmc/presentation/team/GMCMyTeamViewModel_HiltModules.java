/*
 * Registers GMCMyTeamViewModel with Hilt's view-model lookup. KeyModule adds its class to the key
 * set that marks Hilt view models. BindsModule maps the same class key to the concrete instance as
 * a ViewModel. Both halves must use the same class key.
 */
package com.dravinix.gmc.presentation.team;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCMyTeamViewModel_HiltModules {
  private GMCMyTeamViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCMyTeamViewModel.class)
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
    @ClassKey(GMCMyTeamViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCMyTeamViewModel vm);
  }
}
