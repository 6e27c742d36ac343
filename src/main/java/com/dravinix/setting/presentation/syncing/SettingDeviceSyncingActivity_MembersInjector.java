/*
 * Sets the userManager field of a SettingDeviceSyncingActivity that already exists, using a
 * UserManager taken from a provider. The activity therefore gets this dependency after it is
 * constructed, not through its constructor.
 */
package com.dravinix.setting.presentation.syncing;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingDeviceSyncingActivity_MembersInjector implements MembersInjector<SettingDeviceSyncingActivity> {
  private final Provider<UserManager> userManagerProvider;

  public SettingDeviceSyncingActivity_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SettingDeviceSyncingActivity> create(
      Provider<UserManager> userManagerProvider) {
    return new SettingDeviceSyncingActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SettingDeviceSyncingActivity instance) {
    // Asks the provider anew on each injection call. Whether activities share one UserManager
    // depends on the provider's binding.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SettingDeviceSyncingActivity instance,
      UserManager userManager) {
    // Writes the field directly, so the field must be visible from this package.
    instance.userManager = userManager;
  }
}
