/*
 * Fills a SplashFragment's view model and user manager from Dagger providers whenever
 * injectMembers runs. The view model is set through BaseFragment_MembersInjector rather than by
 * this class. The user manager is assigned by this class's own static setter. That setter writes
 * the field directly, so the field must be accessible from this package.
 */
package com.dravinix.app.features.splash;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public SplashFragment_MembersInjector(Provider<SplashViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashViewModel> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new SplashFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The view model is set before the user manager. Each provider is queried once per
    // injectMembers call, so repeated injection replaces both values.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(SplashFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
