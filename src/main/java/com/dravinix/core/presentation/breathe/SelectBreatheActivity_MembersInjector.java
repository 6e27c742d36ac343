/*
 * Sets SelectBreatheActivity's single injected field. injectMembers fetches a UserManager from its
 * provider and passes it to the static setter, which assigns the activity's field.
 */
package com.dravinix.core.presentation.breathe;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBreatheActivity_MembersInjector implements MembersInjector<SelectBreatheActivity> {
  private final Provider<UserManager> userManagerProvider;

  public SelectBreatheActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SelectBreatheActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new SelectBreatheActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SelectBreatheActivity instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public and static so a component can set the field with an instance it already holds. The
   * field must be visible within this package.
   */
  public static void injectUserManager(SelectBreatheActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
