/*
 * Sets the userManager field of a PersonalizedActivity that already exists, taking the UserManager
 * from a Provider. The activity therefore gets this dependency after it is constructed, not
 * through its constructor.
 */
package com.dravinix.setting.presentation.personalized;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalizedActivity_MembersInjector implements MembersInjector<PersonalizedActivity> {
  private final Provider<UserManager> userManagerProvider;

  public PersonalizedActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PersonalizedActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new PersonalizedActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PersonalizedActivity instance) {
    // The provider is asked again on each injectMembers call. Whether each call returns the same
    // UserManager depends on the provider's binding.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PersonalizedActivity instance, UserManager userManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.userManager = userManager;
  }
}
