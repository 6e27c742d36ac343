/*
 * Builds PostsHistoryViewModel instances for Dagger from four providers: the rings and app use
 * cases, the user manager and the use-case dispatchers. The constructor and create only hold the
 * providers. Each get call resolves all four and passes them to newInstance, which calls the view
 * model's constructor. Because newInstance is static, callers that already have the dependencies
 * can build one without providers.
 */
package com.dravinix.rings.presentation.posts;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsHistoryViewModel_Factory implements Factory<PostsHistoryViewModel> {
  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public PostsHistoryViewModel_Factory(Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public PostsHistoryViewModel get() {
    // Providers are resolved in constructor-argument order, and a fresh view model is returned on
    // every call; nothing here caches it.
    return newInstance(ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static PostsHistoryViewModel_Factory create(
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new PostsHistoryViewModel_Factory(ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Argument order must match PostsHistoryViewModel's constructor exactly, and get must pass
   * values in the same order.
   */
  public static PostsHistoryViewModel newInstance(RingsUseCase ringsUseCase,
      AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new PostsHistoryViewModel(ringsUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
