/*
 * Fills the progressDialog and userManager fields of a FamilySharingAccessGrantedFragment from two
 * providers. The constructor, or create, keeps the providers. injectMembers asks each provider for
 * a value at the moment of injection and passes it to a static setter. Each setter writes the
 * field directly, so those fields cannot be private to the fragment. The setters can also be
 * called alone to assign chosen values.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilySharingAccessGrantedFragment_MembersInjector implements MembersInjector<FamilySharingAccessGrantedFragment> {
  private final Provider<ProgressBarDialog> progressDialogProvider;

  private final Provider<UserManager> userManagerProvider;

  public FamilySharingAccessGrantedFragment_MembersInjector(
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<FamilySharingAccessGrantedFragment> create(
      Provider<ProgressBarDialog> progressDialogProvider,
      Provider<UserManager> userManagerProvider) {
    return new FamilySharingAccessGrantedFragment_MembersInjector(progressDialogProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(FamilySharingAccessGrantedFragment instance) {
    // The progress dialog is assigned before the user manager, and each provider is read once per
    // injected fragment.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the given dialog without any check, so a null argument leaves the field null.
   */
  public static void injectProgressDialog(FamilySharingAccessGrantedFragment instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserManager(FamilySharingAccessGrantedFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
