/*
 * Holds two Dagger modules that register SpaceAgreementViewModel with Hilt's view model lookup.
 * BindsModule puts the view model into a map keyed by its class. KeyModule adds the same class key
 * to a key set so Hilt can tell the type is injectable.
 */
package com.dravinix.classes.presentation.agreement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class SpaceAgreementViewModel_HiltModules {
  /**
   * Private constructor, because only the nested modules are used.
   */
  private SpaceAgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(SpaceAgreementViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SpaceAgreementViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(SpaceAgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, so the value is always true.
      return true;
    }
  }
}
