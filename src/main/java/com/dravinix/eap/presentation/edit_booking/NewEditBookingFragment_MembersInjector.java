/*
 * Fills userManager and progressDialog on a NewEditBookingFragment, each from its own provider.
 * injectMembers fetches and assigns them in a set order, user manager first. The static
 * injectUserManager and injectProgressDialog let a caller set one field with an object it already
 * holds.
 */
package com.dravinix.eap.presentation.edit_booking;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class NewEditBookingFragment_MembersInjector implements MembersInjector<NewEditBookingFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public NewEditBookingFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<NewEditBookingFragment> create(
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider) {
    return new NewEditBookingFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(NewEditBookingFragment instance) {
    // Both providers are queried on each call; if the second throws, userManager has already been
    // assigned.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(NewEditBookingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The string names the target field NewEditBookingFragment.progressDialog; direct assignment
   * requires that field to be non-private.
   */
  @InjectedFieldSignature("com.dravinix.eap.presentation.edit_booking.NewEditBookingFragment.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(NewEditBookingFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
