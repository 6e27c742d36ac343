/*
 * Declares the one method that injects the fields of a BookingFlowActivity.
 */
package com.dravinix.eap.presentation.common_booking_flow;

public interface BookingFlowActivity_GeneratedInjector {
  void injectBookingFlowActivity(BookingFlowActivity bookingFlowActivity);
}
