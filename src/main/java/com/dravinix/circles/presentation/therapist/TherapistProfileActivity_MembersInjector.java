/*
 * Fills TherapistProfileActivity's userManager field for Dagger. injectMembers fetches one
 * UserManager from the provider and hands it to the static injectUserManager, which assigns the
 * field.
 */
package com.dravinix.circles.presentation.therapist;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapistProfileActivity_MembersInjector implements MembersInjector<TherapistProfileActivity> {
  private final Provider<UserManager> userManagerProvider;

  public TherapistProfileActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TherapistProfileActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new TherapistProfileActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(TherapistProfileActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(TherapistProfileActivity instance,
      UserManager userManager) {
    // Writes the field directly, so userManager must stay visible within this package for this
    // assignment to compile.
    instance.userManager = userManager;
  }
}
