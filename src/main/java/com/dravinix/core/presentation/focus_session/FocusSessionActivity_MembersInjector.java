/*
 * Fills three injected fields of a FocusSessionActivity. injectMembers asks its providers for a
 * UserManager, a ProgressBarDialog and a PlaybackController, in that order. It passes each one to
 * a static setter that assigns the matching field. The setters are public and static, so they can
 * also be called on their own with an instance already in hand.
 */
package com.dravinix.core.presentation.focus_session;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class FocusSessionActivity_MembersInjector implements MembersInjector<FocusSessionActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public FocusSessionActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  public static MembersInjector<FocusSessionActivity> create(
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new FocusSessionActivity_MembersInjector(userManagerProvider, progressDialogProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(FocusSessionActivity instance) {
    // The fields are assigned in the order of these calls. If any provider throws, the fields
    // after it stay unset.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  public static void injectUserManager(FocusSessionActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * The field-signature annotation names the activity field this setter fills. The Named qualifier
   * marks that the dialog comes from the binding registered under that name, not from an
   * unqualified ProgressBarDialog binding.
   */
  @InjectedFieldSignature("com.dravinix.core.presentation.focus_session.FocusSessionActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(FocusSessionActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPlayerBackgroundController(FocusSessionActivity instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
