package com.dravinix.eap.presentation.booking_confirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingConfirmationViewModel_HiltModules {
  private BookingConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.booking_confirmation.BookingConfirmationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.booking_confirmation.BookingConfirmationViewModel")
    public abstract ViewModel binds(BookingConfirmationViewModel vm);
  }
}
