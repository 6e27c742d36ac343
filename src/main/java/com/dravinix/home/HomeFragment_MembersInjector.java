/*
 * Fills the two injected fields of a HomeFragment. injectMembers reads the UserManager provider
 * and then the ProgressBarDialog provider, writing each value into its matching fragment field
 * through a static helper. The helpers can also be called on their own with values that already
 * exist.
 */
package com.dravinix.home;

import com.dravinix.common.ProgressBarDialog;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProgressBarDialog> progressDialogProvider;

  public HomeFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    this.userManagerProvider = userManagerProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<UserManager> userManagerProvider,
      Provider<ProgressBarDialog> progressDialogProvider) {
    return new HomeFragment_MembersInjector(userManagerProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    // The progress dialog comes from a provider read at injection time. Whether each fragment gets
    // its own dialog depends on how that provider is scoped.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectUserManager(HomeFragment instance, UserManager userManager) {
    // The value is written as given, with no null check.
    instance.userManager = userManager;
  }

  public static void injectProgressDialog(HomeFragment instance, ProgressBarDialog progressDialog) {
    // The value is assigned directly, with no null check, and it replaces any dialog the fragment
    // already held.
    instance.progressDialog = progressDialog;
  }
}
