/*
 * Fills the progressDialog field of a GMCStartChallengeEndedFragment. injectMembers takes one
 * ProgressBarDialog from the stored provider and writes it through the static
 * injectProgressDialog. That static method can also be called directly with a dialog the caller
 * already has. create is a static wrapper around the constructor.
 */
package com.dravinix.gmc.presentation;

import com.dravinix.common.ProgressBarDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMCStartChallengeEndedFragment_MembersInjector implements MembersInjector<GMCStartChallengeEndedFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  public GMCStartChallengeEndedFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<GMCStartChallengeEndedFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new GMCStartChallengeEndedFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(GMCStartChallengeEndedFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(GMCStartChallengeEndedFragment instance,
      ProgressBarDialog progressDialog) {
    // Plain field assignment, so progressDialog must stay visible to this package. Making it
    // private would break this line.
    instance.progressDialog = progressDialog;
  }
}
