/*
 * Builds GMCHistoryViewModel instances for Dagger. It keeps three providers, and each get() call
 * pulls a UserManager, a GMCUseCase and UseCaseDispatchers from them. It then passes all three to
 * the view model constructor through newInstance.
 */
package com.dravinix.gmc.presentation.history;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCHistoryViewModel_Factory implements Factory<GMCHistoryViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCHistoryViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCHistoryViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped. The arguments must stay in the constructor's order.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCHistoryViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCHistoryViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * a factory instance.
   */
  public static GMCHistoryViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new GMCHistoryViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
