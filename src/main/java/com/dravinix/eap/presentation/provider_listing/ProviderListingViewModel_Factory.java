/*
 * Builds ProviderListingViewModel instances from three providers: UserManager, AppUseCase and
 * UseCaseDispatchers. The constructor and create only store the providers, and nothing is resolved
 * until get. get pulls one value from each provider and hands them to newInstance, which calls the
 * view model's constructor with them in the same order.
 */
package com.dravinix.eap.presentation.provider_listing;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderListingViewModel_Factory implements Factory<ProviderListingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ProviderListingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ProviderListingViewModel get() {
    // Resolves all three providers on every call, so each get builds a new view model.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ProviderListingViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ProviderListingViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without a
   * factory or providers.
   */
  public static ProviderListingViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new ProviderListingViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
