/*
 * Sets a PersonalisingFragment's userManager. On each call, injectMembers resolves one UserManager
 * from the stored Provider and passes it to the static injectUserManager, which assigns the field.
 */
package com.dravinix.onboarding.presentation.personalizing;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalisingFragment_MembersInjector implements MembersInjector<PersonalisingFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PersonalisingFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PersonalisingFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PersonalisingFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PersonalisingFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PersonalisingFragment instance, UserManager userManager) {
    // Assigns the field directly with no null check, so the field must stay visible to this
    // package.
    instance.userManager = userManager;
  }
}
