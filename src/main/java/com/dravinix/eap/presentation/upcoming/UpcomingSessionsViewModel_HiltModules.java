/*
 * Registers UpcomingSessionsViewModel under its class key in two maps. BindsModule maps that key
 * to the view model itself, typed as ViewModel, and KeyModule places a true entry for the same key
 * into the HiltViewModelMap key set.
 */
package com.dravinix.eap.presentation.upcoming;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class UpcomingSessionsViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only holds the two nested
   * modules.
   */
  private UpcomingSessionsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(UpcomingSessionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UpcomingSessionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(UpcomingSessionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
