/*
 * Fills a GMCViewPendingInvitesFragment's userManager and progressDialog fields from two Providers
 * held as final fields. injectMembers asks each provider for a value, sets userManager first and
 * progressDialog second, and both go through the static setters. Those setters can also be called
 * alone to inject one field with an existing object.
 */
package com.dravinix.gmc.presentation.pendinginvite;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMCViewPendingInvitesFragment_MembersInjector implements MembersInjector<GMCViewPendingInvitesFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public GMCViewPendingInvitesFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<GMCViewPendingInvitesFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new GMCViewPendingInvitesFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(GMCViewPendingInvitesFragment instance) {
    // Each provider's get() runs on every injection, so whether fragments share these objects
    // depends on each provider's scope.
    injectUserManager(instance, userManagerProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(GMCViewPendingInvitesFragment instance,
      UserManager userManager) {
    // A direct field write, so userManager must not be private and must be reachable from this
    // package.
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(GMCViewPendingInvitesFragment instance,
      ProgressBarDialog progressDialog) {
    // Same rule as userManager: progressDialog must be package-visible for this assignment to
    // compile.
    instance.progressDialog = progressDialog;
  }
}
