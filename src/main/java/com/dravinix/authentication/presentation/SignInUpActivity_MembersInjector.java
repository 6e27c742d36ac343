/*
 * Fills the injectable fields of a SignInUpActivity: injectMembers takes one ProgressBarDialog and
 * one PlaybackController from the providers held since construction and writes them through the
 * static inject methods, which assign the fields directly. Those static methods can also be called
 * alone to set a single field.
 */
package com.dravinix.authentication.presentation;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInUpActivity_MembersInjector implements MembersInjector<SignInUpActivity> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public SignInUpActivity_MembersInjector(Provider<ProgressBarDialog> progressDialogProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<SignInUpActivity> create(
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new SignInUpActivity_MembersInjector(progressDialogProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(SignInUpActivity instance) {
    // Each injectMembers call reads both providers again, so a reinjected activity gets whatever
    // the providers return at that moment, the progress dialog first.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  // The @Named qualifier ties this field to the ProgressBarDialog bound under that name.
  @InjectedFieldSignature("com.dravinix.authentication.presentation.SignInUpActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(SignInUpActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPlayerBackgroundController(SignInUpActivity instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
