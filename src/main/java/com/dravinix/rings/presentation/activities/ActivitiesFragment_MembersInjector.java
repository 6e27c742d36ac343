/*
 * Fills the userManager field of an ActivitiesFragment from a Dagger provider. The constructor or
 * the static create stores the provider. Each call to injectMembers fetches a UserManager from
 * that provider and assigns it through the static injectUserManager. That static method can also
 * be called directly when a UserManager is already at hand.
 */
package com.dravinix.rings.presentation.activities;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<UserManager> userManagerProvider;

  public ActivitiesFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(Provider<UserManager> userManagerProvider) {
    return new ActivitiesFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ActivitiesFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Injects the userManager field.
   */
  public static void injectUserManager(ActivitiesFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
