/*
 * Fills the userManager and progressDialog fields of an AddPostActivity through Dagger's
 * MembersInjector contract. The two providers are stored at construction. injectMembers takes one
 * value from each provider, in order, and passes it to a static setter that writes the field
 * directly, so both fields must be reachable from this package. The static setters can also be
 * called on their own with values obtained elsewhere.
 */
package com.dravinix.circles.presentation.post.creator;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

public final class AddPostActivity_MembersInjector implements MembersInjector<AddPostActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public AddPostActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<AddPostActivity> create(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new AddPostActivity_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(AddPostActivity instance) {
    // Each injection asks the provider again, so whether the same UserManager is shared depends on
    // that provider's scope.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(AddPostActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.dravinix.circles.presentation.post.creator.AddPostActivity.progressDialog")
  @Named("EapFeature")
  public static void injectProgressDialog(AddPostActivity instance,
      ProgressBarDialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
