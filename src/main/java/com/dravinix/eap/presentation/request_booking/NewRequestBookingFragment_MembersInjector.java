/*
 * Fills the progressDialog field of a NewRequestBookingFragment with a ProgressBarDialog taken
 * from a Provider. The constructor and create store the provider. Each injectMembers call resolves
 * it once and passes the dialog to the static injectProgressDialog.
 */
package com.dravinix.eap.presentation.request_booking;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRequestBookingFragment_MembersInjector implements MembersInjector<NewRequestBookingFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public NewRequestBookingFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<NewRequestBookingFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new NewRequestBookingFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(NewRequestBookingFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Assigns the field directly, so progressDialog must stay non-private and non-final in
   * NewRequestBookingFragment.
   */
  public static void injectProgressDialog(NewRequestBookingFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
