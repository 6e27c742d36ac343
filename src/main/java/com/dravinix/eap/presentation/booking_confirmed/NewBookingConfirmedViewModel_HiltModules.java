package com.dravinix.eap.presentation.booking_confirmed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewBookingConfirmedViewModel_HiltModules {
  private NewBookingConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule provides, or the ViewModel is never found in the
     * map.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedViewModel")
    public abstract ViewModel binds(NewBookingConfirmedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes this ViewModel's fully qualified name to the key set.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.booking_confirmed.NewBookingConfirmedViewModel";
    }
  }
}
