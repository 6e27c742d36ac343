/*
 * Builds FocusSessionViewModel instances for Dagger. get resolves a UserManager and an AppUseCase
 * from the stored providers and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package com.dravinix.core.presentation.focus_session;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FocusSessionViewModel_Factory implements Factory<FocusSessionViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public FocusSessionViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public FocusSessionViewModel get() {
    // Providers are read on every call, so each get returns a new view model. Sharing of its
    // dependencies depends on the providers' scoping.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static FocusSessionViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new FocusSessionViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  public static FocusSessionViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new FocusSessionViewModel(userManager, appUseCase);
  }
}
