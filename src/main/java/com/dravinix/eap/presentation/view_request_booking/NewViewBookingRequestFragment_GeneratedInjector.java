/*
 * Declares the hook through which the fragment receives Hilt field injection.
 */
package com.dravinix.eap.presentation.view_request_booking;

public interface NewViewBookingRequestFragment_GeneratedInjector {
  void injectNewViewBookingRequestFragment(NewViewBookingRequestFragment newViewBookingRequestFragment);
}
