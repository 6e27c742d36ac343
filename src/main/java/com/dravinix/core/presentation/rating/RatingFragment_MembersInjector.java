/*
 * Fills the dependency fields of a RatingFragment. The four providers are kept from construction,
 * and injectMembers pulls one value from each, in order. It hands the view model to
 * BaseFragment_MembersInjector.injectViewModel and writes the other three values straight into the
 * fragment's fields through the static inject helpers.
 */
package com.dravinix.core.presentation.rating;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.media.audio.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<RatingViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackController> playerBackgroundControllerProvider;

  public RatingFragment_MembersInjector(Provider<RatingViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
    this.playerBackgroundControllerProvider = playerBackgroundControllerProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. Each provider is stored, not
   * called, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<RatingFragment> create(
      Provider<RatingViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackController> playerBackgroundControllerProvider) {
    return new RatingFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider, playerBackgroundControllerProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    // Each get() runs at injection time, so a second injectMembers call on the same fragment asks
    // every provider again and overwrites the earlier values.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPlayerBackgroundController(instance, playerBackgroundControllerProvider.get());
  }

  /**
   * The static setters assign fields on the fragment directly, so those fields must stay
   * accessible from this package. A caller can also use them alone to set one value without any
   * provider.
   */
  public static void injectProgressDialog(RatingFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(RatingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPlayerBackgroundController(RatingFragment instance,
      PlaybackController playerBackgroundController) {
    instance.playerBackgroundController = playerBackgroundController;
  }
}
