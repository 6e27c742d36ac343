/*
 * Assigns a UserManager to the userManager field of an ActivityHistoryFragment. The constructor or
 * create keeps a Dagger provider. On every injectMembers call, a fresh value is read from that
 * provider and written through the static injectUserManager. The static setter can also be called
 * on its own with an existing UserManager instead of a provider.
 */
package com.dravinix.rings.presentation.activities;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityHistoryFragment_MembersInjector implements MembersInjector<ActivityHistoryFragment> {
  private final Provider<UserManager> userManagerProvider;

  public ActivityHistoryFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivityHistoryFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new ActivityHistoryFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivityHistoryFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Injects the userManager field.
   */
  public static void injectUserManager(ActivityHistoryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
