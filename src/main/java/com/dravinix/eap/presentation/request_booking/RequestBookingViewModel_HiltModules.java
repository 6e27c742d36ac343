/*
 * Registers RequestBookingViewModel in Hilt's view model maps, using the same ClassKey in both
 * nested modules.
 */
package com.dravinix.eap.presentation.request_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class RequestBookingViewModel_HiltModules {
  private RequestBookingViewModel_HiltModules() {
  }

  /**
   * KeyModule puts the class key into the key set; the true value only marks that the key is
   * present.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(RequestBookingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * BindsModule binds the injected RequestBookingViewModel, as a ViewModel, into the map under
   * that same key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(RequestBookingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RequestBookingViewModel vm);
  }
}
