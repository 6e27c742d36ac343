/*
 * Fills the two injected fields of a MeWithBonsaiTreeFragment from providers stored at
 * construction. injectMembers first sets the view model through the base-fragment setter and then
 * sets the user manager through this class's static setter. Unlike the history fragments, no
 * progress dialog is injected here.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeWithBonsaiTreeFragment_MembersInjector implements MembersInjector<MeWithBonsaiTreeFragment> {
  private final Provider<MeWithBonsaiTreeViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public MeWithBonsaiTreeFragment_MembersInjector(
      Provider<MeWithBonsaiTreeViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MeWithBonsaiTreeFragment> create(
      Provider<MeWithBonsaiTreeViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new MeWithBonsaiTreeFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MeWithBonsaiTreeFragment instance) {
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check.
   */
  public static void injectUserManager(MeWithBonsaiTreeFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
