/*
 * Fills the injected fields of a GMCMyTeamFragment. injectMembers takes a fresh value from each of
 * the two providers. It hands the view model to the base-fragment injector and writes the
 * UserManager straight into the fragment's userManager field.
 */
package com.dravinix.gmc.presentation.team;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GMCMyTeamFragment_MembersInjector implements MembersInjector<GMCMyTeamFragment> {
  private final Provider<GMCMyTeamViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public GMCMyTeamFragment_MembersInjector(Provider<GMCMyTeamViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<GMCMyTeamFragment> create(
      Provider<GMCMyTeamViewModel> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new GMCMyTeamFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(GMCMyTeamFragment instance) {
    // The view model goes through the base-fragment injector, which owns that field, and is set
    // before the user manager.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the given value
   * as is, null included.
   */
  public static void injectUserManager(GMCMyTeamFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
