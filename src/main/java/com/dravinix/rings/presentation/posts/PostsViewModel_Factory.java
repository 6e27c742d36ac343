/*
 * Builds PostsViewModel instances for Dagger from five providers: the circles, rings and app use
 * cases, the user manager and the use-case dispatchers. The constructor and create only store the
 * providers. The get method resolves each provider and forwards the results to the static
 * newInstance, which invokes the view model's constructor. Callers that already hold the
 * dependencies can call newInstance directly.
 */
package com.dravinix.rings.presentation.posts;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<CirclesUseCase> circleUseCaseProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public PostsViewModel_Factory(Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.circleUseCaseProvider = circleUseCaseProvider;
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public PostsViewModel get() {
    // Each call resolves every provider again and returns a new view model; any sharing comes from
    // the providers' own scoping.
    return newInstance(circleUseCaseProvider.get(), ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<RingsUseCase> ringsUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new PostsViewModel_Factory(circleUseCaseProvider, ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Parameter order mirrors PostsViewModel's constructor, with the circles use case first, so any
   * change to that constructor must be reflected here and in get.
   */
  public static PostsViewModel newInstance(CirclesUseCase circleUseCase, RingsUseCase ringsUseCase,
      AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new PostsViewModel(circleUseCase, ringsUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
