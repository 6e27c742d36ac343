/*
 * Declares the entry point that fills BookingConfirmationFragment's injected members.
 */
package com.dravinix.eap.presentation.booking_confirmation;

public interface BookingConfirmationFragment_GeneratedInjector {
  void injectBookingConfirmationFragment(BookingConfirmationFragment bookingConfirmationFragment);
}
