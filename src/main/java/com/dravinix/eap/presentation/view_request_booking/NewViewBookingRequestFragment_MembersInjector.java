/*
 * Fills the fragment's progressDialog field with a ProgressBarDialog taken from a provider each
 * time members are injected. The provider is fixed at construction; injectMembers fetches a dialog
 * and passes it to the static setter, which can also be called directly with a ready dialog.
 */
package com.dravinix.eap.presentation.view_request_booking;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class NewViewBookingRequestFragment_MembersInjector implements MembersInjector<NewViewBookingRequestFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public NewViewBookingRequestFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<NewViewBookingRequestFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new NewViewBookingRequestFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(NewViewBookingRequestFragment instance) {
    // get() runs on every injection, so the provider's own scoping decides whether repeated
    // injections share one dialog.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  @InjectedFieldSignature("com.dravinix.eap.presentation.view_request_booking.NewViewBookingRequestFragment.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(NewViewBookingRequestFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
