/*
 * Fills the injected fields of a MeWithBonsaiTreeSessionHistoryFragment from three providers held
 * as final fields. injectMembers sets the view model through the base-fragment setter and then
 * sets the progress dialog and the user manager through this class's static setters. The providers
 * are only read inside injectMembers, so the values come from each provider at injection time
 * rather than at construction.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeWithBonsaiTreeSessionHistoryFragment_MembersInjector implements MembersInjector<MeWithBonsaiTreeSessionHistoryFragment> {
  private final Provider<MeWithBonsaiTreeSessionHistoryViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public MeWithBonsaiTreeSessionHistoryFragment_MembersInjector(
      Provider<MeWithBonsaiTreeSessionHistoryViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MeWithBonsaiTreeSessionHistoryFragment> create(
      Provider<MeWithBonsaiTreeSessionHistoryViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new MeWithBonsaiTreeSessionHistoryFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MeWithBonsaiTreeSessionHistoryFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no check, so null is stored as it is.
   */
  public static void injectProgressDialog(MeWithBonsaiTreeSessionHistoryFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Writes the package-visible field directly, with no check, so null is stored as it is.
   */
  public static void injectUserManager(MeWithBonsaiTreeSessionHistoryFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
