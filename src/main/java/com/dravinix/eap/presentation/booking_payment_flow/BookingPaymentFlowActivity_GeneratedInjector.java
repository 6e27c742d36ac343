/*
 * Declares the one method through which the Hilt component injects a BookingPaymentFlowActivity.
 */
package com.dravinix.eap.presentation.booking_payment_flow;

public interface BookingPaymentFlowActivity_GeneratedInjector {
  void injectBookingPaymentFlowActivity(BookingPaymentFlowActivity bookingPaymentFlowActivity);
}
