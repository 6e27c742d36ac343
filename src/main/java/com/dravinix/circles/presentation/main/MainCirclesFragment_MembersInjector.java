/*
 * Fills a MainCirclesFragment's injected fields from two providers kept since construction. The
 * view model goes through BaseFragment_MembersInjector, and the user manager is assigned by the
 * static helper below. Both providers are asked for a value on every injectMembers call, so
 * sharing of instances depends on how the providers are scoped.
 */
package com.dravinix.circles.presentation.main;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCirclesFragment_MembersInjector implements MembersInjector<MainCirclesFragment> {
  private final Provider<MainCirclesViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public MainCirclesFragment_MembersInjector(Provider<MainCirclesViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<MainCirclesFragment> create(
      Provider<MainCirclesViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new MainCirclesFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(MainCirclesFragment instance) {
    // The view model is set before the user manager, and each value is fetched now rather than
    // when this injector was built.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(MainCirclesFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
