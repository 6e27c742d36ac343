/*
 * Fills the fragment's userManager field. injectMembers fetches one UserManager from the provider
 * per call and delegates to the static injectUserManager, which assigns the field directly, so the
 * field cannot be private.
 */
package com.dravinix.eap.presentation.add_preferred_datetime;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPreferredDatetimeFragment_MembersInjector implements MembersInjector<AddPreferredDatetimeFragment> {
  private final Provider<UserManager> userManagerProvider;

  public AddPreferredDatetimeFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AddPreferredDatetimeFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new AddPreferredDatetimeFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AddPreferredDatetimeFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(AddPreferredDatetimeFragment instance,
      UserManager userManager) {
    // A repeated injection overwrites whatever value the field held before.
    instance.userManager = userManager;
  }
}
