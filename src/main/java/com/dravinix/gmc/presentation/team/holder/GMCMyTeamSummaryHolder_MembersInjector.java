/*
 * Fills the one injected field of a GMCMyTeamSummaryHolder. injectMembers takes a value from the
 * UserManager provider and writes it into the holder's userManager field through the static
 * injectUserManager.
 */
package com.dravinix.gmc.presentation.team.holder;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMCMyTeamSummaryHolder_MembersInjector implements MembersInjector<GMCMyTeamSummaryHolder> {
  private final Provider<UserManager> userManagerProvider;

  public GMCMyTeamSummaryHolder_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<GMCMyTeamSummaryHolder> create(
      Provider<UserManager> userManagerProvider) {
    return new GMCMyTeamSummaryHolder_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(GMCMyTeamSummaryHolder instance) {
    // A new value is requested on every injectMembers call, so injecting the same holder twice
    // replaces its userManager.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(GMCMyTeamSummaryHolder instance, UserManager userManager) {
    // Assigns the field directly, with no null check.
    instance.userManager = userManager;
  }
}
