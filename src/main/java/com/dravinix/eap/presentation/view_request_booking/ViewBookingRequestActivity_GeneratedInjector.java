/*
 * Declares the hook through which the activity receives Hilt field injection.
 */
package com.dravinix.eap.presentation.view_request_booking;

public interface ViewBookingRequestActivity_GeneratedInjector {
  void injectViewBookingRequestActivity(ViewBookingRequestActivity viewBookingRequestActivity);
}
