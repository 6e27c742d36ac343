/*
 * Fills the userManager field of an existing PedometerResetCountReceiver. Each time injection
 * runs, it fetches a UserManager from the stored provider.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PedometerResetCountReceiver_MembersInjector implements MembersInjector<PedometerResetCountReceiver> {
  private final Provider<UserManager> userManagerProvider;

  public PedometerResetCountReceiver_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PedometerResetCountReceiver> create(
      Provider<UserManager> userManagerProvider) {
    return new PedometerResetCountReceiver_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PedometerResetCountReceiver instance) {
    // Calling the provider on every injection means the receiver gets whatever instance the
    // provider's scope yields at that moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PedometerResetCountReceiver instance,
      UserManager userManager) {
    // This writes the field directly, so userManager must stay non-private and visible within this
    // package for this assignment to compile.
    instance.userManager = userManager;
  }
}
