/*
 * Builds RingsViewModel instances for Dagger from six providers: rings, activity, device-syncing
 * and app use cases, a UserManager and the use-case dispatchers. create or the constructor stores
 * the providers. get() resolves each provider once and passes the results to newInstance, which
 * calls the view model's constructor directly. This class holds no cached instance, so each get()
 * returns a new RingsViewModel. Any sharing of the dependencies comes only from the providers' own
 * scoping.
 */
package com.dravinix.rings.presentation.main;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.ActivityUseCase;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingsViewModel_Factory implements Factory<RingsViewModel> {
  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<ActivityUseCase> activityUseCaseProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsViewModel_Factory(Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RingsViewModel get() {
    // Resolves the providers in constructor order, rings, activity, device syncing, app, user
    // manager, dispatchers, on every call. For example, three get() calls create three view models
    // and make eighteen provider lookups.
    return newInstance(ringsUseCaseProvider.get(), activityUseCaseProvider.get(), deviceSyncingUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  // Static entry point that only wraps the six providers. No dependency is resolved until get() is
  // called.
  public static RingsViewModel_Factory create(Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsViewModel_Factory(ringsUseCaseProvider, activityUseCaseProvider, deviceSyncingUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  // Builds the view model from values that are already resolved, without going through providers.
  // The parameter order must follow RingsViewModel's constructor exactly.
  public static RingsViewModel newInstance(RingsUseCase ringsUseCase,
      ActivityUseCase activityUseCase, DeviceSyncingUseCase deviceSyncingUseCase,
      AppUseCase appUseCase, UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new RingsViewModel(ringsUseCase, activityUseCase, deviceSyncingUseCase, appUseCase, userManager, useCaseDispatchers);
  }
}
