/*
 * Fills a SpaceDetailFragment's injectable fields from three providers. injectMembers reads each
 * provider once per call and writes the view model through the base fragment's injector. It then
 * writes the progress dialog and user manager through this class's static setters.
 */
package com.dravinix.spaces.main.detail;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpaceDetailFragment_MembersInjector implements MembersInjector<SpaceDetailFragment> {
  // The view model from this provider is handed to BaseFragment_MembersInjector rather than
  // assigned by this class.
  private final Provider<SpaceDetailViewModel> viewModelProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public SpaceDetailFragment_MembersInjector(Provider<SpaceDetailViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SpaceDetailFragment> create(
      Provider<SpaceDetailViewModel> viewModelProvider,
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new SpaceDetailFragment_MembersInjector(viewModelProvider, progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SpaceDetailFragment instance) {
    // Each injectMembers call asks the providers again, so injecting the same fragment twice
    // overwrites all three values.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Assigns the field directly, so progressDialog must stay non-private and visible from this
  // package; the same holds for userManager below.
  public static void injectProgressDialog(SpaceDetailFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(SpaceDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
