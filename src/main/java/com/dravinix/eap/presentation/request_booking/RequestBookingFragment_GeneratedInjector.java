/*
 * Declares the method Hilt calls to inject dependencies into a RequestBookingFragment.
 */
package com.dravinix.eap.presentation.request_booking;

public interface RequestBookingFragment_GeneratedInjector {
  void injectRequestBookingFragment(RequestBookingFragment requestBookingFragment);
}
