/*
 * Fills a VerifyEmailFragment's progress dialog and user manager fields from two providers.
 * injectMembers asks each provider for a value and hands it to the matching static setter. The
 * static setters can also be called directly with values already in hand. They assign the
 * fragment's fields directly, so those fields must stay visible to this package.
 */
package com.dravinix.authentication.presentation.verifyemail;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public VerifyEmailFragment_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new VerifyEmailFragment_MembersInjector(progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or fresh dialog
    // and manager depends on the provider.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectProgressDialog(VerifyEmailFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(VerifyEmailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
