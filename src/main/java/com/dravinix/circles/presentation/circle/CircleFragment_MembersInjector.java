/*
 * Populates three injected dependencies of a CircleFragment: its view model, a progress dialog and
 * the user manager. The view model is routed through BaseFragment_MembersInjector, while the other
 * two are written straight into the fragment's fields by public static helpers. The providers are
 * stored at construction and are queried only inside injectMembers.
 */
package com.dravinix.circles.presentation.circle;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CircleViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public CircleFragment_MembersInjector(Provider<CircleViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CircleViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new CircleFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // Every get() runs on each injection, so injecting the same fragment twice overwrites all
    // three fields with whatever the providers return at that point.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly from this class, so progressDialog must stay visible within this
   * package for this to compile.
   */
  public static void injectProgressDialog(CircleFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(CircleFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
