/*
 * Sets the userManager field of a BootReceiver that already exists, using a UserManager taken from
 * a provider. The receiver therefore gets this dependency after it is constructed, not through a
 * constructor.
 */
package com.dravinix.setting.presentation.syncing;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<UserManager> userManagerProvider;

  public BootReceiver_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(Provider<UserManager> userManagerProvider) {
    return new BootReceiver_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Asks the provider anew on each call. Sharing of the UserManager depends on the provider's
    // binding.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(BootReceiver instance, UserManager userManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.userManager = userManager;
  }
}
