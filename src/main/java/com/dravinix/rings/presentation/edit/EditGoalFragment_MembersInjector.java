/*
 * Fills an EditGoalFragment's injected members from two Dagger providers. create or the
 * constructor only stores the providers. injectMembers then reads each provider once per call,
 * passes the view model to the base fragment's injector and writes the UserManager straight into
 * the fragment's field.
 */
package com.dravinix.rings.presentation.edit;

import com.dravinix.common.bases.BaseFragment_MembersInjector;
import com.dravinix.foundation.manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditGoalFragment_MembersInjector implements MembersInjector<EditGoalFragment> {
  private final Provider<EditGoalViewModel> viewModelProvider;

  private final Provider<UserManager> userManagerProvider;

  public EditGoalFragment_MembersInjector(Provider<EditGoalViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<EditGoalFragment> create(
      Provider<EditGoalViewModel> viewModelProvider,
      Provider<UserManager> userManagerProvider) {
    return new EditGoalFragment_MembersInjector(viewModelProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EditGoalFragment instance) {
    // The view model is handed over first, then the UserManager. Fresh get() calls on every
    // injection leave any reuse of instances to the providers' scoping.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(EditGoalFragment instance, UserManager userManager) {
    // A plain field write, so userManager must stay non-private and visible from this package.
    instance.userManager = userManager;
  }
}
