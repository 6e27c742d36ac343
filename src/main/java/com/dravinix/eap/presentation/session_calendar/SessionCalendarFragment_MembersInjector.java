/*
 * Fills the progressDialog field of a SessionCalendarFragment with a ProgressBarDialog taken from
 * the stored provider. injectMembers takes one dialog per call and delegates to the static
 * injectProgressDialog, which a caller can also use directly with a dialog it already holds.
 */
package com.dravinix.eap.presentation.session_calendar;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionCalendarFragment_MembersInjector implements MembersInjector<SessionCalendarFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public SessionCalendarFragment_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<SessionCalendarFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new SessionCalendarFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(SessionCalendarFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(SessionCalendarFragment instance,
      ProgressBarDialog progressDialog) {
    // A plain field write, so progressDialog must stay visible to this package or this line stops
    // compiling.
    instance.progressDialog = progressDialog;
  }
}
