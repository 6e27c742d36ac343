/*
 * Declares the one method through which the Hilt component injects a BookingConfirmedFragment.
 */
package com.dravinix.eap.presentation.booking_confirmed;

public interface BookingConfirmedFragment_GeneratedInjector {
  void injectBookingConfirmedFragment(BookingConfirmedFragment bookingConfirmedFragment);
}
