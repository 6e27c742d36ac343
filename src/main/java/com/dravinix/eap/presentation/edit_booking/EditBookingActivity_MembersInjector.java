/*
 * Sets two fields on an EditBookingActivity, userManager and progressDialog, each from its own
 * provider. injectMembers fetches both and writes them in a fixed order, user manager first. The
 * two static inject methods let a caller set either field alone with an object it already has.
 */
package com.dravinix.eap.presentation.edit_booking;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class EditBookingActivity_MembersInjector implements MembersInjector<EditBookingActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public EditBookingActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<EditBookingActivity> create(
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider) {
    return new EditBookingActivity_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(EditBookingActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(EditBookingActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The signature string ties this method to the field EditBookingActivity.progressDialog, and the
   * qualifier picks the EapFeature dialog.
   */
  @InjectedFieldSignature("com.dravinix.eap.presentation.edit_booking.EditBookingActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(EditBookingActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
