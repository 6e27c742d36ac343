/*
 * Sets the userManager field of an existing RecoveryCodeFragment from a provider, asking that
 * provider once on each injectMembers call.
 */
package com.dravinix.authentication.presentation.mfa.recovery;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryCodeFragment_MembersInjector implements MembersInjector<RecoveryCodeFragment> {
  private final Provider<UserManager> userManagerProvider;

  public RecoveryCodeFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RecoveryCodeFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new RecoveryCodeFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RecoveryCodeFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so a caller can assign a specific UserManager without a provider. The field is written
   * directly, so it must be visible within this package.
   */
  public static void injectUserManager(RecoveryCodeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
