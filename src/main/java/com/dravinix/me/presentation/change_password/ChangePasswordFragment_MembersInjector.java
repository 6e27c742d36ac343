/*
 * Fills the injected fields of a ChangePasswordFragment from three providers that are stored once
 * at construction. Each injectMembers call asks every provider for a value, sets the view model
 * through the shared base-fragment setter, and then sets the progress dialog and the user manager
 * through this class's own static setters. The static setters write the fields directly, so they
 * can also set a single field without any provider.
 */
package com.dravinix.me.presentation.change_password;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<ChangePasswordViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ChangePasswordViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ChangePasswordViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly with no checks, so a null argument is stored as it
   * is.
   */
  public static void injectProgressDialog(ChangePasswordFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(ChangePasswordFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
