/*
 * Fills the single injected field of a DynamicHomeFragment. injectMembers reads the UserManager
 * provider and stores the result in the fragment's userManager field through the static
 * injectUserManager.
 */
package com.dravinix.home;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynamicHomeFragment_MembersInjector implements MembersInjector<DynamicHomeFragment> {
  private final Provider<UserManager> userManagerProvider;

  public DynamicHomeFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DynamicHomeFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new DynamicHomeFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DynamicHomeFragment instance) {
    // The provider is read on every injection, so calling injectMembers again on the same fragment
    // overwrites userManager.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(DynamicHomeFragment instance, UserManager userManager) {
    // The value is assigned directly, with no null check.
    instance.userManager = userManager;
  }
}
