/*
 * Fills NewBookingConfirmationFragment's progressDialog field. injectMembers takes one
 * ProgressBarDialog from its provider per call and passes it to the static injectProgressDialog.
 * That method assigns the field directly, so the field needs at least package access.
 */
package com.dravinix.eap.presentation.booking_confirmation;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBookingConfirmationFragment_MembersInjector implements MembersInjector<NewBookingConfirmationFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public NewBookingConfirmationFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<NewBookingConfirmationFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new NewBookingConfirmationFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(NewBookingConfirmationFragment instance) {
    // Calling injectMembers again replaces the dialog with whatever the provider returns on that
    // call.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(NewBookingConfirmationFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
