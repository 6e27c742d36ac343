/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() delegates to the static
 * provide(), which always yields true, and create() returns one shared instance.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment;

import dagger.internal.Factory;

public final class BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookingPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the shared instance until create() first loads it, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
