package com.dravinix.eap.presentation.booking_confirmed;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingConfirmedViewModel_HiltModules {
  private BookingConfirmedViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule puts in the set; a mismatch leaves this
     * ViewModel unresolvable.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.booking_confirmed.BookingConfirmedViewModel")
    public abstract ViewModel binds(BookingConfirmedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this ViewModel's class name to the set of keys used for lookup.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.booking_confirmed.BookingConfirmedViewModel";
    }
  }
}
