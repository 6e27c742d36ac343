/*
 * Builds ActivitiesViewModel instances for Dagger from five providers: the circles, rings and app
 * use cases, the user manager and the use-case dispatchers. The constructor or the static create
 * only stores the providers. get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready values, which bypasses the providers entirely.
 */
package com.dravinix.rings.presentation.activities;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivitiesViewModel_Factory implements Factory<ActivitiesViewModel> {
  private final Provider<CirclesUseCase> circleUseCaseProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ActivitiesViewModel_Factory(Provider<CirclesUseCase> circleUseCaseProvider,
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
  public ActivitiesViewModel get() {
    // Every call asks each provider again, so each get returns a new view model. Whether the
    // dependencies inside it are shared depends on how those providers are scoped. The argument
    // order must match the ActivitiesViewModel constructor.
    return newInstance(circleUseCaseProvider.get(), ringsUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ActivitiesViewModel_Factory create(
      Provider<CirclesUseCase> circleUseCaseProvider, Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ActivitiesViewModel_Factory(circleUseCaseProvider, ringsUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Parameters follow the constructor order: circles, rings, app use case, user manager,
   * dispatchers.
   */
  public static ActivitiesViewModel newInstance(CirclesUseCase circleUseCase,
      RingsUseCase ringsUseCase, AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new ActivitiesViewModel(circleUseCase, ringsUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
