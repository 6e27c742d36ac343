/*
 * Fills the progressDialog field of a FamilySharingFaqFragment from one provider. The constructor,
 * or create, stores the provider. injectMembers reads it once per fragment and passes the value to
 * a static setter. The setter writes the field directly, so that field cannot be private. The
 * setter can also be called alone with any chosen dialog.
 */
package com.dravinix.setting.presentation.family_sharing.faq;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilySharingFaqFragment_MembersInjector implements MembersInjector<FamilySharingFaqFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public FamilySharingFaqFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<FamilySharingFaqFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new FamilySharingFaqFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(FamilySharingFaqFragment instance) {
    // The provider is read on every injection, so each fragment gets whatever instance the
    // provider yields at that moment.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(FamilySharingFaqFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
