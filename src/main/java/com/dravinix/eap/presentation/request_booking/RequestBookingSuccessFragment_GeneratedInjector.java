/*
 * Declares the method Hilt calls to inject dependencies into a RequestBookingSuccessFragment.
 */
package com.dravinix.eap.presentation.request_booking;

public interface RequestBookingSuccessFragment_GeneratedInjector {
  void injectRequestBookingSuccessFragment(
      RequestBookingSuccessFragment requestBookingSuccessFragment);
}
