package com.dravinix.eap.presentation.request_booking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewRequestBookingViewModel_HiltModules {
  private NewRequestBookingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must be the same string as the @StringKey below, or the key set and the view model
      // map disagree.
      return "com.dravinix.eap.presentation.request_booking.NewRequestBookingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the full class name, so moving or renaming the view model means updating both
     * strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.request_booking.NewRequestBookingViewModel")
    public abstract ViewModel binds(NewRequestBookingViewModel vm);
  }
}
