/*
 * Registers GMCTeamManageViewModel with Hilt's view-model maps through two Dagger modules keyed by
 * the same class. KeyModule adds a Boolean entry under that key to the key-set map. BindsModule
 * exposes the view model as a ViewModel under the same key.
 */
package com.dravinix.gmc.presentation.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCTeamManageViewModel_HiltModules {
  /**
   * Private so that the class only groups the two nested modules and is never instantiated.
   */
  private GMCTeamManageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCTeamManageViewModel.class)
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
    @ClassKey(GMCTeamManageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCTeamManageViewModel viewModel);
  }
}
