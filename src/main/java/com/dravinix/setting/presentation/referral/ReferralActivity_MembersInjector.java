/*
 * Assigns a ProgressBarDialog, taken from a provider, to the progressDialog field of a
 * ReferralActivity that has already been built. The static setter can also be called alone with a
 * dialog the caller already holds.
 */
package com.dravinix.setting.presentation.referral;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public ReferralActivity_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ReferralActivity> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new ReferralActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // Reads the provider on every injection call, so each activity gets whatever instance the
    // provider's binding returns.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  @InjectedFieldSignature("com.dravinix.setting.presentation.referral.ReferralActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(ReferralActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
