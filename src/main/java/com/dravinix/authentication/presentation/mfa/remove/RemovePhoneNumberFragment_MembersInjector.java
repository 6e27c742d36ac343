/*
 * Fills the userManager and progressDialog fields of an existing RemovePhoneNumberFragment from
 * two providers. injectMembers fetches one value from each provider per call and writes it through
 * the static inject methods. Those methods assign the fields directly, so the fields must be
 * visible from this package. The fields are set only after the fragment exists.
 */
package com.dravinix.authentication.presentation.mfa.remove;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemovePhoneNumberFragment_MembersInjector implements MembersInjector<RemovePhoneNumberFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public RemovePhoneNumberFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<RemovePhoneNumberFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new RemovePhoneNumberFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(RemovePhoneNumberFragment instance) {
    // User manager is fetched and assigned before the progress dialog. If the second provider
    // throws, userManager is already set while progressDialog is left unchanged.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Static, so a caller can set a specific UserManager without a provider.
   */
  public static void injectUserManager(RemovePhoneNumberFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(RemovePhoneNumberFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
