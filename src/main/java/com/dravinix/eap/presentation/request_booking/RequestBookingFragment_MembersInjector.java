/*
 * Fills the progressDialog field of a RequestBookingFragment from a ProgressBarDialog provider.
 * The constructor and create store the provider. injectMembers resolves it on each call and hands
 * the result to the static injectProgressDialog.
 */
package com.dravinix.eap.presentation.request_booking;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestBookingFragment_MembersInjector implements MembersInjector<RequestBookingFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public RequestBookingFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<RequestBookingFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new RequestBookingFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(RequestBookingFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Writes the field directly, so RequestBookingFragment must keep progressDialog non-private and
   * non-final.
   */
  public static void injectProgressDialog(RequestBookingFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
