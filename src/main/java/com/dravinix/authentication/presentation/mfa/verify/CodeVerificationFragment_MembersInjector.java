/*
 * Fills a CodeVerificationFragment's userManager and progressDialog fields from two Providers that
 * are stored at construction. injectMembers takes one value from each Provider and assigns it
 * through the public static setters, the user manager first and then the progress dialog. The
 * static setters can also be called directly with values that already exist, with no Provider
 * involved. Whether each get() hands back a fresh object or a shared one depends on the Provider
 * passed in.
 */
package com.dravinix.authentication.presentation.mfa.verify;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeVerificationFragment_MembersInjector implements MembersInjector<CodeVerificationFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public CodeVerificationFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<CodeVerificationFragment> create(
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider) {
    return new CodeVerificationFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(CodeVerificationFragment instance) {
    // get() runs on every injectMembers call, so injecting two fragments queries each Provider
    // twice.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(CodeVerificationFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(CodeVerificationFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
