package com.dravinix.eap.presentation.booking_payment_flow.booking_payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingPaymentViewModel_HiltModules {
  private BookingPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal the one KeyModule provides; both carry this ViewModel's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dravinix.eap.presentation.booking_payment_flow.booking_payment.BookingPaymentViewModel")
    public abstract ViewModel binds(BookingPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Registers the same class name in the key set used to look up ViewModels.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dravinix.eap.presentation.booking_payment_flow.booking_payment.BookingPaymentViewModel";
    }
  }
}
