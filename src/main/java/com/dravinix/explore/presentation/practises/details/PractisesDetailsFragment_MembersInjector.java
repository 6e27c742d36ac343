/*
 * Sets the view model, user manager and progress dialog on an existing PractisesDetailsFragment
 * for Dagger. The three providers are stored at construction, either directly or through create.
 * Each provider is called once per injectMembers call, so each injection obtains its values at
 * that moment.
 */
package com.dravinix.explore.presentation.practises.details;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PractisesDetailsFragment_MembersInjector implements MembersInjector<PractisesDetailsFragment> {
  private final Provider<PractisesDetailsViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public PractisesDetailsFragment_MembersInjector(
      Provider<PractisesDetailsViewModel> viewModelProvider, Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<PractisesDetailsFragment> create(
      Provider<PractisesDetailsViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider, Provider<ProgressBarDialog> progressDialogProvider) {
    return new PractisesDetailsFragment_MembersInjector(viewModelProvider, userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(PractisesDetailsFragment instance) {
    // The view model is set first, through the shared base fragment injector, then the user
    // manager, then the progress dialog. Each get() runs just before its assignment, so a provider
    // that throws leaves the later fields unset.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(PractisesDetailsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Writes the field directly with no check, so passing null leaves the fragment without a dialog.
   */
  public static void injectProgressDialog(PractisesDetailsFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
