/*
 * Injects TherapistPostFragment's members for Dagger. injectMembers first sets the view model
 * through the shared BaseFragment_MembersInjector, then sets userManager through
 * injectUserManager.
 */
package com.dravinix.circles.presentation.therapist.post;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TherapistPostFragment_MembersInjector implements MembersInjector<TherapistPostFragment> {
  private final Provider<TherapistPostViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public TherapistPostFragment_MembersInjector(
      Provider<TherapistPostViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<TherapistPostFragment> create(
      Provider<TherapistPostViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new TherapistPostFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(TherapistPostFragment instance) {
    // The base-fragment member goes first, following Dagger's superclass-before-subclass order,
    // and viewModelProvider is asked again on every injection.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so userManager must stay visible within this package.
   */
  public static void injectUserManager(TherapistPostFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
