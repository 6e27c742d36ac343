/*
 * Supplies RingsViewModel instances to Dagger from seven providers: fragment, rings use case,
 * activity use case, device-syncing use case, app use case, user manager and dispatchers. It needs
 * the most dependencies of these factories. The constructor and create() only store the providers.
 * Each get() resolves every provider in that fixed order and passes the values to the static
 * providesRingsViewModel. That method forwards them to RingsModule.INSTANCE and throws if the
 * result is null. The static method can be used directly when the dependencies are already at
 * hand.
 */
package com.dravinix.rings.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.ActivityUseCase;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.domain.usecases.RingsUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.rings.presentation.main.RingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so repeated get() calls each build a view model from
 * whatever the providers return at that moment.
 */
public final class RingsModule_ProvidesRingsViewModelFactory implements Factory<RingsViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RingsUseCase> ringsUseCaseProvider;

  private final Provider<ActivityUseCase> activityUseCaseProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RingsModule_ProvidesRingsViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.fragmentProvider = fragmentProvider;
    this.ringsUseCaseProvider = ringsUseCaseProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RingsViewModel get() {
    // If any of the seven providers fails, the exception surfaces here and no view model is
    // created, since all arguments are resolved before the module method is called.
    return providesRingsViewModel(fragmentProvider.get(), ringsUseCaseProvider.get(), activityUseCaseProvider.get(), deviceSyncingUseCaseProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are kept unresolved until get().
   */
  public static RingsModule_ProvidesRingsViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<RingsUseCase> ringsUseCaseProvider,
      Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RingsModule_ProvidesRingsViewModelFactory(fragmentProvider, ringsUseCaseProvider, activityUseCaseProvider, deviceSyncingUseCaseProvider, appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static RingsViewModel providesRingsViewModel(Fragment fragment, RingsUseCase ruc,
      ActivityUseCase activityUseCase, DeviceSyncingUseCase deviceSyncingUseCase,
      AppUseCase appUseCase, UserManager manager, UseCaseDispatchers dispatchers) {
    // A null from the module method is turned into a NullPointerException here, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(RingsModule.INSTANCE.providesRingsViewModel(fragment, ruc, activityUseCase, deviceSyncingUseCase, appUseCase, manager, dispatchers));
  }
}
