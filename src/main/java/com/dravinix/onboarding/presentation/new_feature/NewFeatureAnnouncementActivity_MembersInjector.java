/*
 * Sets a NewFeatureAnnouncementActivity's userManager for Dagger. The constructor or create only
 * stores the UserManager Provider, and injectMembers pulls one instance from it and passes it to
 * the static injectUserManager.
 */
package com.dravinix.onboarding.presentation.new_feature;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFeatureAnnouncementActivity_MembersInjector implements MembersInjector<NewFeatureAnnouncementActivity> {
  private final Provider<UserManager> userManagerProvider;

  public NewFeatureAnnouncementActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<NewFeatureAnnouncementActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new NewFeatureAnnouncementActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(NewFeatureAnnouncementActivity instance) {
    // Calls get again on every injection, so whether activities share a UserManager depends on the
    // Provider's scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(NewFeatureAnnouncementActivity instance,
      UserManager userManager) {
    // This is a direct field write, so userManager must stay visible to this package.
    instance.userManager = userManager;
  }
}
