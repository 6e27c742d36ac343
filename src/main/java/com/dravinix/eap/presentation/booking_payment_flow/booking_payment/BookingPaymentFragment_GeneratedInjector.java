/*
 * Declares the one method through which the Hilt component injects a BookingPaymentFragment.
 */
package com.dravinix.eap.presentation.booking_payment_flow.booking_payment;

public interface BookingPaymentFragment_GeneratedInjector {
  void injectBookingPaymentFragment(BookingPaymentFragment bookingPaymentFragment);
}
