/*
 * Builds GMCFeedViewModel instances for Dagger. It keeps three providers, and each get() call
 * pulls a UserManager, a GMCUseCase and UseCaseDispatchers from them. It then hands all three to
 * the view model constructor through newInstance.
 */
package com.dravinix.gmc.presentation.feed;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCFeedViewModel_Factory implements Factory<GMCFeedViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCFeedViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCFeedViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped. The arguments must stay in the constructor's order.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCFeedViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCFeedViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the view model without
   * a factory instance.
   */
  public static GMCFeedViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new GMCFeedViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
