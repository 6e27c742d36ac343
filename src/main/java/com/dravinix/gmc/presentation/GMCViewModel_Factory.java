/*
 * Constructs GMCViewModel. get() reads the user manager, GMC use case and dispatchers from the
 * three stored providers and forwards them to newInstance, which calls the constructor. create
 * only wraps the constructor. newInstance builds a view model from dependencies the caller already
 * has. Results are returned without a null check.
 */
package com.dravinix.gmc.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCViewModel_Factory implements Factory<GMCViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCViewModel get() {
    // Arguments follow the constructor order: user manager, use case, dispatchers. Each call
    // produces a distinct GMCViewModel.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  public static GMCViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new GMCViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
