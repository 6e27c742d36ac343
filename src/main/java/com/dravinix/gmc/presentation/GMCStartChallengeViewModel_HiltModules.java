/*
 * Registers GMCStartChallengeViewModel with Hilt's view model maps. BindsModule binds the instance
 * into the map under its class key as a ViewModel. KeyModule contributes the constant true under
 * that same class key to the key set.
 */
package com.dravinix.gmc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCStartChallengeViewModel_HiltModules {
  /**
   * Private constructor; the outer class only groups the two nested modules.
   */
  private GMCStartChallengeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCStartChallengeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCStartChallengeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCStartChallengeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
