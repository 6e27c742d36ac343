/*
 * Registers BookingPaymentViewModel with Hilt's ViewModel maps through two modules under the same
 * class key. BindsModule puts the ViewModel into the HiltViewModelMap, and KeyModule adds an entry
 * to the matching key set.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

public final class BookingPaymentViewModel_HiltModules {
  private BookingPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookingPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BookingPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(BookingPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the class key matters here; the true value is a fixed marker.
      return true;
    }
  }
}
