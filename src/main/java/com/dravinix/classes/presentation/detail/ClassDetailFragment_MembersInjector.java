/*
 * Fills a ClassDetailFragment's injected fields. injectMembers reads one value from each of three
 * providers. It stores the view model through the base fragment's injector, then sets the progress
 * dialog and user manager directly on the fragment. The static inject methods let other code set a
 * single field from a value it already has, with no providers involved.
 */
package com.dravinix.classes.presentation.detail;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDetailFragment_MembersInjector implements MembersInjector<ClassDetailFragment> {
  private final Provider<ClassDetailViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClassDetailFragment_MembersInjector(Provider<ClassDetailViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClassDetailFragment> create(
      Provider<ClassDetailViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClassDetailFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ClassDetailFragment instance) {
    // The view model field is declared on the base fragment, so its assignment goes through
    // BaseFragment_MembersInjector rather than a method in this class.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and cannot be
   * private.
   */
  public static void injectProgressDialog(ClassDetailFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(ClassDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
