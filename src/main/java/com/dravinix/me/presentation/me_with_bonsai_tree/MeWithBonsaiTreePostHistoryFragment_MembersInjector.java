/*
 * Fills the injected fields of a MeWithBonsaiTreePostHistoryFragment from three providers held as
 * final fields. injectMembers sets the view model through the base-fragment setter, because that
 * field belongs to the base class, and then sets the progress dialog and the user manager through
 * the static setters below. create and the constructor take the same three providers in the same
 * order: view model, progress dialog, user manager.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeWithBonsaiTreePostHistoryFragment_MembersInjector implements MembersInjector<MeWithBonsaiTreePostHistoryFragment> {
  private final Provider<MeWithBonsaiTreePostHistoryViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public MeWithBonsaiTreePostHistoryFragment_MembersInjector(
      Provider<MeWithBonsaiTreePostHistoryViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MeWithBonsaiTreePostHistoryFragment> create(
      Provider<MeWithBonsaiTreePostHistoryViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new MeWithBonsaiTreePostHistoryFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MeWithBonsaiTreePostHistoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Stores the given dialog in the fragment's package-visible field as it is, with no check, so
   * null is stored too.
   */
  public static void injectProgressDialog(MeWithBonsaiTreePostHistoryFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Stores the given user manager in the fragment's field as it is, with no check.
   */
  public static void injectUserManager(MeWithBonsaiTreePostHistoryFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
