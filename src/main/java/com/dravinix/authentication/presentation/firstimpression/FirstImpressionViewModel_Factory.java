/*
 * Dagger factory for FirstImpressionViewModel, which needs only a UserManager. get() asks the
 * provider on each call and builds a new view model, while newInstance() takes the dependency
 * directly.
 */
package com.dravinix.authentication.presentation.firstimpression;

import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstImpressionViewModel_Factory implements Factory<FirstImpressionViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public FirstImpressionViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public FirstImpressionViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static FirstImpressionViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new FirstImpressionViewModel_Factory(userManagerProvider);
  }

  public static FirstImpressionViewModel newInstance(UserManager userManager) {
    // Matches the view model's one-argument constructor.
    return new FirstImpressionViewModel(userManager);
  }
}
