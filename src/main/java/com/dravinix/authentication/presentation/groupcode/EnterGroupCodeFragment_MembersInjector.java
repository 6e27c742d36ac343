/*
 * Fills the progress dialog field of an EnterGroupCodeFragment from a provider. Dagger can use it
 * as a MembersInjector instance, or other code can call the static setter.
 */
package com.dravinix.authentication.presentation.groupcode;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterGroupCodeFragment_MembersInjector implements MembersInjector<EnterGroupCodeFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public EnterGroupCodeFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<EnterGroupCodeFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new EnterGroupCodeFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(EnterGroupCodeFragment instance) {
    // Calls get() on each injection, so every fragment gets whatever the provider's binding gives
    // at that moment.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(EnterGroupCodeFragment instance,
      ProgressBarDialog progressDialog) {
    // Writes the field directly, which needs the field to be non-private and visible from this
    // package.
    instance.progressDialog = progressDialog;
  }
}
