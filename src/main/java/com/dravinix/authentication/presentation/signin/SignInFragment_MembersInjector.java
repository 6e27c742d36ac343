/*
 * Fills a SignInFragment's view model, progress dialog and user manager from three Providers that
 * are stored at construction. injectMembers assigns them in that order. The view model goes
 * through BaseFragment_MembersInjector.injectViewModel instead of a setter in this class. The
 * progress dialog and user manager use this class's own static setters, which callers can also
 * invoke directly with values that already exist.
 */
package com.dravinix.authentication.presentation.signin;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public SignInFragment_MembersInjector(Provider<SignInViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new SignInFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The view model is set first and through the base injector, so a change to that field's owner
    // or name is made there, not here. Each Provider is queried once per injectMembers call.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectProgressDialog(SignInFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  public static void injectUserManager(SignInFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
