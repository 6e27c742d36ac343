/*
 * Supplies a CircleActivity's userManager field from a single provider stored at construction.
 * injectMembers fetches a value from the provider on each call and passes it to the public static
 * injectUserManager, which code can also call directly to set the field.
 */
package com.dravinix.circles.presentation.circle;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleActivity_MembersInjector implements MembersInjector<CircleActivity> {
  private final Provider<UserManager> userManagerProvider;

  public CircleActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CircleActivity> create(Provider<UserManager> userManagerProvider) {
    return new CircleActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CircleActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CircleActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
