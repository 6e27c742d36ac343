/*
 * Builds HomeViewModel instances for Dagger from seven providers: the user manager, the home,
 * circles, app, rings and device-syncing use cases, and the use-case dispatchers. get reads every
 * provider once per call and passes the values, in constructor order, to newInstance, which calls
 * the HomeViewModel constructor. create wraps the same seven providers in a new factory. The
 * constructor and create take the providers in the same order as newInstance.
 */
package com.dravinix.home;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.domain.usecases.HomeUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are read only inside get, never at construction, so no dependency is requested
   * until a view model is asked for.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public HomeViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public HomeViewModel get() {
    // The arguments must stay in constructor order. Every type differs, so a swap fails to
    // compile. Adding a dependency means updating the fields, the constructor, create and this
    // call together.
    return newInstance(userManagerProvider.get(), homeUseCaseProvider.get(), circlesUseCaseProvider.get(), appUseCaseProvider.get(), ringsUseCaseProvider.get(), deviceSyncingUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new HomeViewModel_Factory(userManagerProvider, homeUseCaseProvider, circlesUseCaseProvider, appUseCaseProvider, ringsUseCaseProvider, deviceSyncingUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Can be called without a factory by code that already holds all seven dependencies. It does no
   * null checks of its own.
   */
  public static HomeViewModel newInstance(UserManager userManager, HomeUseCase homeUseCase,
      CirclesUseCase circlesUseCase, AppUseCase appUseCase, RingsUseCase ringsUseCase,
      DeviceSyncingUseCase deviceSyncingUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new HomeViewModel(userManager, homeUseCase, circlesUseCase, appUseCase, ringsUseCase, deviceSyncingUseCase, useCaseDispatchers);
  }
}
