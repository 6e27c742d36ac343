/*
 * Builds GMCMyTeamViewModel instances for Dagger. Each get call reads the user-manager, GMCUseCase
 * and dispatcher providers once and passes the three values to newInstance, which calls the
 * constructor. create and the public constructor wire the same three providers, and newInstance
 * can be used alone when the dependencies already exist.
 */
package com.dravinix.gmc.presentation.team;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCMyTeamViewModel_Factory implements Factory<GMCMyTeamViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCMyTeamViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCMyTeamViewModel get() {
    // A new read of each provider happens on every call, so sharing between view models depends
    // entirely on how the providers are scoped.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCMyTeamViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCMyTeamViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  public static GMCMyTeamViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    // The argument order must match the GMCMyTeamViewModel constructor.
    return new GMCMyTeamViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
