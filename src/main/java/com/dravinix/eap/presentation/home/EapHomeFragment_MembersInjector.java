/*
 * Sets an EapHomeFragment's user manager from a provider. Each injectMembers call obtains one
 * value and assigns it through the static injectUserManager, which can also be called directly
 * with an existing value.
 */
package com.dravinix.eap.presentation.home;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EapHomeFragment_MembersInjector implements MembersInjector<EapHomeFragment> {
  private final Provider<UserManager> userManagerProvider;

  public EapHomeFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EapHomeFragment> create(Provider<UserManager> userManagerProvider) {
    return new EapHomeFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(EapHomeFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(EapHomeFragment instance, UserManager userManager) {
    // The field is assigned directly, so it must stay non-private and visible within this package.
    instance.userManager = userManager;
  }
}
