/*
 * Creates GMCViewPendingInvitesViewModel from a UserManager, a GMCUseCase and UseCaseDispatchers.
 * Each dependency is held as its own Provider. get() resolves all three and passes them to
 * newInstance in constructor order. create offers a static way to build the factory with the same
 * three providers.
 */
package com.dravinix.gmc.presentation.pendinginvite;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.GMCUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GMCViewPendingInvitesViewModel_Factory implements Factory<GMCViewPendingInvitesViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GMCUseCase> gmcUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public GMCViewPendingInvitesViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.gmcUseCaseProvider = gmcUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public GMCViewPendingInvitesViewModel get() {
    // The providers are queried left to right each time get() runs, so every call yields a fresh
    // view model.
    return newInstance(userManagerProvider.get(), gmcUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static GMCViewPendingInvitesViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<GMCUseCase> gmcUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new GMCViewPendingInvitesViewModel_Factory(userManagerProvider, gmcUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Accepts resolved values, which lets a caller holding the three dependencies construct the view
   * model without any providers.
   */
  public static GMCViewPendingInvitesViewModel newInstance(UserManager userManager,
      GMCUseCase gmcUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new GMCViewPendingInvitesViewModel(userManager, gmcUseCase, useCaseDispatchers);
  }
}
