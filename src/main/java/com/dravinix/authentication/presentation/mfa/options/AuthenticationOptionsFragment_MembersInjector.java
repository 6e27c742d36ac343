/*
 * Fills the userManager and progressDialog fields of an existing AuthenticationOptionsFragment
 * from two providers. injectMembers fetches one value from each provider per call and writes it
 * through the static inject methods. Those methods assign the fields directly, so the fields must
 * be visible from this package. The fields are set only after the fragment has been constructed,
 * never inside its constructor.
 */
package com.dravinix.authentication.presentation.mfa.options;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationOptionsFragment_MembersInjector implements MembersInjector<AuthenticationOptionsFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public AuthenticationOptionsFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<AuthenticationOptionsFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new AuthenticationOptionsFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(AuthenticationOptionsFragment instance) {
    // User manager is fetched and assigned before the progress dialog. If the second provider
    // throws, userManager has already been set while progressDialog keeps its previous value.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Static, so a caller can set a specific UserManager without a provider.
   */
  public static void injectUserManager(AuthenticationOptionsFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Overwrites any existing progressDialog value without checking it.
   */
  public static void injectProgressDialog(AuthenticationOptionsFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
