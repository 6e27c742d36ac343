/*
 * Fills the only injected field of a SettingFragment, its user manager, from a provider stored at
 * construction. No view model is set through the base-fragment setter here, unlike the other
 * fragment injectors.
 */
package com.dravinix.me.presentation.setting;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<UserManager> userManagerProvider;

  public SettingFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<UserManager> userManagerProvider) {
    return new SettingFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SettingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
