/*
 * Builds ProviderProfileViewModel for Dagger by pulling one CirclesUseCase, one UserManager and
 * one UseCaseDispatchers from its three providers on each get() call. create() only wraps the
 * providers into a factory, while newInstance() takes values that are already resolved and calls
 * the constructor directly, so both paths pass the arguments in the same order.
 */
package com.dravinix.circles.presentation.provider;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderProfileViewModel_Factory implements Factory<ProviderProfileViewModel> {
  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ProviderProfileViewModel_Factory(Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ProviderProfileViewModel get() {
    // Each call asks every provider again and returns a new view model, so whether the arguments
    // are shared between view models depends on the providers' scopes, not on this factory.
    return newInstance(circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ProviderProfileViewModel_Factory create(
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ProviderProfileViewModel_Factory(circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Argument order must match the view model constructor: use case, user manager, dispatchers.
   */
  public static ProviderProfileViewModel newInstance(CirclesUseCase circlesUseCase,
      UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new ProviderProfileViewModel(circlesUseCase, userManager, useCaseDispatchers);
  }
}
