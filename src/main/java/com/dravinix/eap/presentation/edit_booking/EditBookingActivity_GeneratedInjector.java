/*
 * Declares the one method that injects the fields of an EditBookingActivity.
 */
package com.dravinix.eap.presentation.edit_booking;

public interface EditBookingActivity_GeneratedInjector {
  void injectEditBookingActivity(EditBookingActivity editBookingActivity);
}
