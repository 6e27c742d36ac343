/*
 * Declares the method Hilt calls to inject dependencies into a NewRequestBookingFragment.
 */
package com.dravinix.eap.presentation.request_booking;

public interface NewRequestBookingFragment_GeneratedInjector {
  void injectNewRequestBookingFragment(NewRequestBookingFragment newRequestBookingFragment);
}
