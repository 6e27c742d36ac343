/*
 * Declares the one method that injects the fields of a NewEditBookingFragment.
 */
package com.dravinix.eap.presentation.edit_booking;

public interface NewEditBookingFragment_GeneratedInjector {
  void injectNewEditBookingFragment(NewEditBookingFragment newEditBookingFragment);
}
