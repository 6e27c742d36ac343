/*
 * Fills the progressDialog field of a GMCInviteActivity. create() wraps a ProgressBarDialog
 * provider, and injectMembers() takes one dialog from that provider and writes it straight into
 * the field.
 */
package com.dravinix.gmc.presentation.invite;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class GMCInviteActivity_MembersInjector implements MembersInjector<GMCInviteActivity> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public GMCInviteActivity_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<GMCInviteActivity> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new GMCInviteActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(GMCInviteActivity instance) {
    // A fresh get() is made for each activity injected, so separate injections may receive
    // different dialogs unless the provider is scoped.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  @InjectedFieldSignature("com.dravinix.gmc.presentation.invite.GMCInviteActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(GMCInviteActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
