/*
 * Registers GMCStartChallengeEndedViewModel in Hilt's view model maps. BindsModule maps its class
 * key to the instance, typed as ViewModel. KeyModule adds the same class key to the key set with
 * the value true.
 */
package com.dravinix.gmc.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class GMCStartChallengeEndedViewModel_HiltModules {
  /**
   * Private constructor, so this holder class cannot be instantiated; only its nested modules
   * carry bindings.
   */
  private GMCStartChallengeEndedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(GMCStartChallengeEndedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GMCStartChallengeEndedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(GMCStartChallengeEndedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
