/*
 * Builds BreatheSessionViewModel instances for Dagger. get resolves a UserManager and an
 * AppUseCase from the stored providers and passes them to newInstance, which calls the constructor
 * with the arguments in that order.
 */
package com.dravinix.core.presentation.breathe;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BreatheSessionViewModel_Factory implements Factory<BreatheSessionViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public BreatheSessionViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public BreatheSessionViewModel get() {
    // Nothing is cached here, so each get constructs a new view model. Any reuse of its two
    // dependencies is decided by the providers' own scoping.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get());
  }

  public static BreatheSessionViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new BreatheSessionViewModel_Factory(userManagerProvider, appUseCaseProvider);
  }

  public static BreatheSessionViewModel newInstance(UserManager userManager, AppUseCase appUseCase) {
    return new BreatheSessionViewModel(userManager, appUseCase);
  }
}
