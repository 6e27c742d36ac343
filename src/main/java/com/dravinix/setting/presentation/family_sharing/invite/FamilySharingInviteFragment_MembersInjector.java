/*
 * Fills the progressDialog field of a FamilySharingInviteFragment with a ProgressBarDialog taken
 * from a Provider. injectMembers fetches the value through get() and passes it to the static
 * injectProgressDialog, which does the assignment.
 */
package com.dravinix.setting.presentation.family_sharing.invite;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilySharingInviteFragment_MembersInjector implements MembersInjector<FamilySharingInviteFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public FamilySharingInviteFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<FamilySharingInviteFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new FamilySharingInviteFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(FamilySharingInviteFragment instance) {
    // get() runs on every injection, so whether fragments share one dialog depends on how the
    // supplied Provider is bound.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Injects dependency [com.dravinix.setting.presentation.family_sharing.invite.FamilySharingInviteFragment.progressDialog]
   */
  public static void injectProgressDialog(FamilySharingInviteFragment instance,
      ProgressBarDialog progressDialog) {
    // Assigns the field directly, so progressDialog cannot be private in the fragment.
    instance.progressDialog = progressDialog;
  }
}
