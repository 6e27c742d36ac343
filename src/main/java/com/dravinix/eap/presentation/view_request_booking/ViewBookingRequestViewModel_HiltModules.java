/*
 * Registers ViewBookingRequestViewModel with Hilt's view-model maps. BindsModule puts the concrete
 * view model into the map of ViewModel bindings under its class key, and KeyModule adds the same
 * class key to the key set. The outer class only groups the two modules and cannot be
 * instantiated.
 */
package com.dravinix.eap.presentation.view_request_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class ViewBookingRequestViewModel_HiltModules  {
  private ViewBookingRequestViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @ClassKey(ViewBookingRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewBookingRequestViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @ClassKey(ViewBookingRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the class key matters; the value is always true.
      return true;
    }
  }
}
