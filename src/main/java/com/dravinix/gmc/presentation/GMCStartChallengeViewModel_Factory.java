/*
 * Constructs GMCStartChallengeViewModel. The factory stores providers for the user manager, GMC
 * use case and dispatchers. Each get() call reads all three and hands them to newInstance, which
 * invokes the view model constructor. create is a static shortcut for the constructor. newInstance
 * lets callers with the dependencies already in hand build a view model without providers. Neither
 * path checks for null.
 */
package com.dravinix.gmc.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCStartChallengeViewModel_Factory implements Factory<GMCStartChallengeViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCStartChallengeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCStartChallengeViewModel get() {
    // Dependencies go to the constructor in the order user manager, use case, dispatchers. A new
    // view model is created on each call.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCStartChallengeViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCStartChallengeViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  public static GMCStartChallengeViewModel newInstance(UserManager userManager,
      GMCUseCase gmcUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new GMCStartChallengeViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
