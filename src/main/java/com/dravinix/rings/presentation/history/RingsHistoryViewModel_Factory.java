/*
 * Builds RingsHistoryViewModel instances for Dagger from five providers: a circles use case, a
 * rings use case, an app use case, a UserManager and the use-case dispatchers. create wraps the
 * providers in a factory, and get() reads each provider once and hands the values to newInstance,
 * which calls the view model's constructor. This class caches nothing, so every get() yields a new
 * view model. Whether the dependencies are shared depends on how the providers are scoped.
 */
package com.dravinix.rings.presentation.history;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingsHistoryViewModel_Factory implements Factory<RingsHistoryViewModel> {
  private final Provider<CirclesUseCase> circleUseCaseProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsHistoryViewModel_Factory(Provider<CirclesUseCase> circleUseCaseProvider,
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
  public RingsHistoryViewModel get() {
    // The values are read in constructor order, circles, rings, app, user manager, dispatchers, on
    // every call. Two get() calls therefore make two view models and ask each provider twice.
    return newInstance(circleUseCaseProvider.get(), ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  // Static entry point that only wraps the five providers. Nothing is resolved until get() is
  // called.
  public static RingsHistoryViewModel_Factory create(
      Provider<CirclesUseCase> circleUseCaseProvider, Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsHistoryViewModel_Factory(circleUseCaseProvider, ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  // Builds the view model from values that are already resolved, bypassing the providers. The
  // parameter order must match RingsHistoryViewModel's constructor, or arguments of the same type
  // could be swapped.
  public static RingsHistoryViewModel newInstance(CirclesUseCase circleUseCase,
      RingsUseCase ringsUseCase, AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new RingsHistoryViewModel(circleUseCase, ringsUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
