/*
 * Fills a CommunityFragment's injected fields. injectMembers resolves a CommunityViewModel and a
 * UserManager from the stored providers, hands the view model to BaseFragment_MembersInjector, and
 * then assigns the UserManager to the fragment's field.
 */
package com.dravinix.app.features.community;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<CommunityViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new CommunityFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // The view model is set through BaseFragment_MembersInjector before userManager, and each call
    // resolves new values from both providers.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(CommunityFragment instance, UserManager userManager) {
    // The field is written directly, so it must stay non-private and visible to this package.
    instance.userManager = userManager;
  }
}
