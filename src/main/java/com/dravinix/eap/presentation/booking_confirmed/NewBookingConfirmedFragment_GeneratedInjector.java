/*
 * Declares the one method through which the Hilt component injects a NewBookingConfirmedFragment.
 */
package com.dravinix.eap.presentation.booking_confirmed;

public interface NewBookingConfirmedFragment_GeneratedInjector {
  void injectNewBookingConfirmedFragment(NewBookingConfirmedFragment newBookingConfirmedFragment);
}
