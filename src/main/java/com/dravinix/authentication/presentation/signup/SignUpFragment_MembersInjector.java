/*
 * Sets a SignUpFragment's progressDialog from the one Provider stored at construction.
 * injectMembers calls get() on every injection and passes the result to the static
 * injectProgressDialog. That setter can also be called directly with a dialog that already exists.
 */
package com.dravinix.authentication.presentation.signup;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public SignUpFragment_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new SignUpFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(SignUpFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
