/*
 * Fills a CareTeamTutorialFragment's userManager field from a provider. A caller builds the
 * injector once and then calls injectMembers for each fragment. Each call fetches a value from the
 * provider and hands it to the static injectUserManager.
 */
package com.dravinix.eap.presentation.home.tutorial;

import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareTeamTutorialFragment_MembersInjector implements MembersInjector<CareTeamTutorialFragment> {
  private final Provider<UserManager> userManagerProvider;

  public CareTeamTutorialFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CareTeamTutorialFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new CareTeamTutorialFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(CareTeamTutorialFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CareTeamTutorialFragment instance,
      UserManager userManager) {
    // This is a direct field write, so userManager must remain visible within this package; a null
    // value is stored as is.
    instance.userManager = userManager;
  }
}
