/*
 * Fills three fields of a ForgetPasswordFragment. First it sets the view model through the base
 * fragment's injector, then the progress dialog and user manager declared on this fragment.
 * injectMembers takes one value from each provider per call. The static setters let other code
 * inject one field at a time.
 */
package com.dravinix.authentication.presentation.forgetpassword;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<ForgetPasswordViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<ForgetPasswordViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<ForgetPasswordViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new ForgetPasswordFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    // The view model is set through BaseFragment_MembersInjector, so that setter's rules govern
    // it; it runs before the two fields of this fragment are set.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectProgressDialog(ForgetPasswordFragment instance,
      ProgressBarDialog progressDialog) {
    // Writes the field directly, so it must not be private and must stay visible from this
    // package.
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(ForgetPasswordFragment instance, UserManager userManager) {
    // Same rule as the dialog field: a direct write that needs package access.
    instance.userManager = userManager;
  }
}
