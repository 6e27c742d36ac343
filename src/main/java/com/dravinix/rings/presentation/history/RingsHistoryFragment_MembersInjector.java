/*
 * Fills a RingsHistoryFragment's one injected member, its UserManager, from a stored Dagger
 * provider. create and the constructor keep the provider, and injectMembers pulls a value from it
 * on each call. That value goes through the static injectUserManager, which other code can also
 * call with a UserManager it already holds.
 */
package com.dravinix.rings.presentation.history;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingsHistoryFragment_MembersInjector implements MembersInjector<RingsHistoryFragment> {
  private final Provider<UserManager> userManagerProvider;

  public RingsHistoryFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<RingsHistoryFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new RingsHistoryFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(RingsHistoryFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(RingsHistoryFragment instance, UserManager userManager) {
    // A direct field assignment, so the fragment's userManager field has to stay reachable from
    // this package.
    instance.userManager = userManager;
  }
}
