/*
 * Populates a SelectTimeFocusFragment with its view model, progress dialog, user manager and
 * playback controller. The constructor only stores the four providers, and injectMembers later
 * calls each of them once. It passes the SelectTimeFocusViewModel to
 * BaseFragment_MembersInjector.injectViewModel and assigns the remaining three values to the
 * fragment's fields through the static helpers below.
 */
package com.dravinix.core.presentation.select_time_focus;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTimeFocusFragment_MembersInjector implements MembersInjector<SelectTimeFocusFragment> {
  private final Provider<SelectTimeFocusViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public SelectTimeFocusFragment_MembersInjector(
      Provider<SelectTimeFocusViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  /**
   * Same as calling the constructor. Storing providers here resolves nothing, so a provider that
   * fails only surfaces when injectMembers calls get().
   */
  public static MembersInjector<SelectTimeFocusFragment> create(
      Provider<SelectTimeFocusViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new SelectTimeFocusFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(SelectTimeFocusFragment instance) {
    // Providers are called in this fixed order on every injection. Repeating injectMembers on one
    // fragment requests new values and replaces the previous ones.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  /**
   * These are plain field writes on the fragment, which therefore cannot be private. The static
   * setters also let a caller inject a single value without building the whole injector.
   */
  public static void injectProgressDialog(SelectTimeFocusFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(SelectTimeFocusFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlayerBackgroundController(SelectTimeFocusFragment instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
