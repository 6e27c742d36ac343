/*
 * Creates SelectGoalsViewModel objects for Dagger. get() reads a UserManager, an AppUseCase and a
 * UseCaseDispatchers from their providers and passes them, in that order, to the constructor
 * through newInstance. The static create method wraps the three providers in a new factory.
 */
package com.dravinix.onboarding.presentation.goals;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGoalsViewModel_Factory implements Factory<SelectGoalsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SelectGoalsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SelectGoalsViewModel get() {
    // A new view model is built on every call; the factory keeps only providers, never an
    // instance, and reads each provider once per call.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SelectGoalsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SelectGoalsViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Gives callers that already hold all three dependencies a way to construct the view model
   * directly.
   */
  public static SelectGoalsViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new SelectGoalsViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
