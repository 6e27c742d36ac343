/*
 * Fills a ClassesTherapistFragment's injected fields from two providers. injectMembers draws a
 * view model and hands it to the base fragment's injector, then draws a user manager and assigns
 * it to the fragment's userManager field.
 */
package com.dravinix.classes.presentation.therapist;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassesTherapistFragment_MembersInjector implements MembersInjector<ClassesTherapistFragment> {
  private final Provider<ClassesTherapistViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClassesTherapistFragment_MembersInjector(Provider<ClassesTherapistViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClassesTherapistFragment> create(
      Provider<ClassesTherapistViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClassesTherapistFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ClassesTherapistFragment instance) {
    // The view model field is declared on the base fragment, so it is set through that class's
    // injector. Each injectMembers call asks the provider again.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field directly, so userManager must be reachable from this package; the method
   * also serves callers that hold a UserManager without a provider.
   */
  public static void injectUserManager(ClassesTherapistFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
