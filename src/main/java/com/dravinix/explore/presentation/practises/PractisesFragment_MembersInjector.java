/*
 * Sets the view model and user manager on an existing PractisesFragment for Dagger. Both providers
 * are stored at construction, either directly or through create. Values are fetched only when
 * injectMembers runs, not when the injector is built.
 */
package com.dravinix.explore.presentation.practises;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PractisesFragment_MembersInjector implements MembersInjector<PractisesFragment> {
  private final Provider<PractisesViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public PractisesFragment_MembersInjector(Provider<PractisesViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PractisesFragment> create(
      Provider<PractisesViewModel> viewModelProvider, Provider<UserManager> userManagerProvider) {
    return new PractisesFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PractisesFragment instance) {
    // The view model goes through the base fragment's injector first, then the user manager is set
    // directly on the fragment's field.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so callers can set the field without building an injector; the field must be visible
   * from this package for the assignment to compile.
   */
  public static void injectUserManager(PractisesFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
