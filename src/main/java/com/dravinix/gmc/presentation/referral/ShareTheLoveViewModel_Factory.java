/*
 * Builds ShareTheLoveViewModel instances from a UserManager, a GMCUseCase and UseCaseDispatchers.
 * A Provider field is kept for each argument. get() resolves them and delegates to newInstance,
 * which calls the constructor in that same argument order. The static create method and the public
 * constructor produce equivalent factories.
 */
package com.dravinix.gmc.presentation.referral;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTheLoveViewModel_Factory implements Factory<ShareTheLoveViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ShareTheLoveViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ShareTheLoveViewModel get() {
    // All three providers are queried on every call, in argument order, so each get() constructs a
    // separate view model.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ShareTheLoveViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ShareTheLoveViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Works with already resolved dependencies, so a caller can create the view model directly
   * without providers.
   */
  public static ShareTheLoveViewModel newInstance(UserManager userManager, GMCUseCase gmcUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new ShareTheLoveViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
