/*
 * Injects a ClassesMainFragment. injectMembers takes a view model and a user manager from their
 * providers. It assigns the view model through the base fragment's injector and writes the user
 * manager straight into the fragment's field. The static injectUserManager sets only that one
 * field from a value it is given.
 */
package com.dravinix.classes.presentation.main;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassesMainFragment_MembersInjector implements MembersInjector<ClassesMainFragment> {
  private final Provider<ClassesMainViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public ClassesMainFragment_MembersInjector(Provider<ClassesMainViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ClassesMainFragment> create(
      Provider<ClassesMainViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new ClassesMainFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ClassesMainFragment instance) {
    // The view model field is declared on the base fragment, so its setter is reused from
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns the field from outside the class, so the field must be at least package-visible.
   */
  public static void injectUserManager(ClassesMainFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
