/*
 * Registers RequestSessionViewModel with Hilt's ViewModel lookup. BindsModule puts the instance
 * into the Hilt ViewModel map under its class key, and KeyModule puts the same class key into the
 * key set. Both entries must use the same ClassKey for the two to line up.
 */
package com.dravinix.eap.presentation.request_session;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RequestSessionViewModel_HiltModules {
  private RequestSessionViewModel_HiltModules() {
  }

  /**
   * Binds {@link com.dravinix.eap.presentation.request_session.RequestSessionViewModel}
   * into hilt ViewModel map.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RequestSessionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestSessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(RequestSessionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. The entry's ClassKey is what records the view model type.
      return true;
    }
  }
}
