/*
 * Builds CirclePostViewModel instances from four providers: the circles and app use cases, the
 * user manager and the dispatcher set. create wraps the providers in a factory. get pulls one
 * value from each provider and hands them to newInstance, which calls the constructor directly, so
 * callers that already hold the dependencies can skip the providers.
 */
package com.dravinix.circles.presentation.circle;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CirclePostViewModel_Factory implements Factory<CirclePostViewModel> {
  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CirclePostViewModel_Factory(Provider<CirclesUseCase> circlesUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CirclePostViewModel get() {
    // The providers are queried in the constructor's argument order on every call, so each get()
    // can yield a new view model.
    return newInstance(circlesUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CirclePostViewModel_Factory create(
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CirclePostViewModel_Factory(circlesUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Keeps the single constructor call shared by get() and by callers holding ready dependencies.
   */
  public static CirclePostViewModel newInstance(CirclesUseCase circlesUseCase,
      AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new CirclePostViewModel(circlesUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
