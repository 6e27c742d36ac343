/*
 * Injects CircleTherapistListFragment's members for Dagger. injectMembers resolves a
 * CircleTherapistListViewModel and a ProgressBarDialog from its providers, passes the view model
 * to BaseFragment_MembersInjector.injectViewModel, and then stores the dialog through
 * injectProgressDialog.
 */
package com.dravinix.circles.presentation.therapist_list;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleTherapistListFragment_MembersInjector implements MembersInjector<CircleTherapistListFragment> {
  private final Provider<CircleTherapistListViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public CircleTherapistListFragment_MembersInjector(
      Provider<CircleTherapistListViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<CircleTherapistListFragment> create(
      Provider<CircleTherapistListViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new CircleTherapistListFragment_MembersInjector(viewModelProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(CircleTherapistListFragment instance) {
    // The view model for the base fragment is set before this fragment's own field, following
    // Dagger's superclass-first order, and both providers are asked again on every injectMembers
    // call.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Plain field assignment, so progressDialog must stay reachable from this package.
   */
  public static void injectProgressDialog(CircleTherapistListFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
