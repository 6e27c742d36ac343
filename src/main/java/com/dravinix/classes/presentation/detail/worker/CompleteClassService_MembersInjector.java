/*
 * Sets the userManager field of a CompleteClassService from a Dagger provider. injectMembers reads
 * the provider once per call. The static injectUserManager assigns a value it is given and can be
 * called on its own.
 */
package com.dravinix.classes.presentation.detail.worker;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteClassService_MembersInjector implements MembersInjector<CompleteClassService> {
  private final Provider<UserManager> userManagerProvider;

  public CompleteClassService_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CompleteClassService> create(
      Provider<UserManager> userManagerProvider) {
    return new CompleteClassService_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CompleteClassService instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Direct field assignment, so the service's userManager field cannot be private.
   */
  public static void injectUserManager(CompleteClassService instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
