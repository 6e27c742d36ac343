/*
 * Fills the progress dialog field of a ChooseRouteFragment from a provider. Dagger can use it as a
 * MembersInjector instance, or other code can call the static setter directly.
 */
package com.dravinix.authentication.presentation.chooseroute;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseRouteFragment_MembersInjector implements MembersInjector<ChooseRouteFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public ChooseRouteFragment_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ChooseRouteFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new ChooseRouteFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(ChooseRouteFragment instance) {
    // Calls get() on each injection, so the fragment gets whatever instance the provider's binding
    // gives at that moment.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(ChooseRouteFragment instance,
      ProgressBarDialog progressDialog) {
    // Writes the field directly, so the field must not be private and must stay visible from this
    // package.
    instance.progressDialog = progressDialog;
  }
}
