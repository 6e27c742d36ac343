/*
 * Sets a SingleSignOnWebViewFragment's progressDialog from the one Provider stored at
 * construction. injectMembers calls get() on every injection and passes the result to the static
 * injectProgressDialog. That setter assigns the field directly and can also be called with a
 * dialog that already exists.
 */
package com.dravinix.authentication.presentation.sso;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleSignOnWebViewFragment_MembersInjector implements MembersInjector<SingleSignOnWebViewFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public SingleSignOnWebViewFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<SingleSignOnWebViewFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new SingleSignOnWebViewFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(SingleSignOnWebViewFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(SingleSignOnWebViewFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
