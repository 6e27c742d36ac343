/*
 * Fills a GMCTeamManageFragment's progressDialog field with a ProgressBarDialog taken from a
 * Provider. injectMembers fetches a value and passes it to the static setter. Callers that already
 * hold a dialog can call that setter directly.
 */
package com.dravinix.gmc.presentation.manage;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMCTeamManageFragment_MembersInjector implements MembersInjector<GMCTeamManageFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public GMCTeamManageFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<GMCTeamManageFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new GMCTeamManageFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(GMCTeamManageFragment instance) {
    // The provider is asked on every injection, so the provider's scope decides whether fragments
    // share one dialog.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(GMCTeamManageFragment instance,
      ProgressBarDialog progressDialog) {
    // The field is written directly, so progressDialog must be visible from this package.
    instance.progressDialog = progressDialog;
  }
}
