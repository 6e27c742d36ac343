/*
 * Builds GMCStandingsViewModel instances for Dagger. The factory holds one provider for each
 * constructor dependency. On each get call it asks every provider for a value and passes the three
 * results to newInstance, which calls the constructor. The public constructor and create wire the
 * providers in the same way. newInstance can also be called directly with dependencies that
 * already exist.
 */
package com.dravinix.gmc.presentation.standings;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCStandingsViewModel_Factory implements Factory<GMCStandingsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCStandingsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCStandingsViewModel get() {
    // The providers are read on every call, so whether two view models share a UserManager or
    // GMCUseCase depends on how those providers are scoped.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCStandingsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCStandingsViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  public static GMCStandingsViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new GMCStandingsViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
