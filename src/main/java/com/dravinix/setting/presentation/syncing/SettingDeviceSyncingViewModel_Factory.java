/*
 * Builds SettingDeviceSyncingViewModel instances from a UserManager, a DeviceSyncingUseCase and
 * UseCaseDispatchers, each taken from its own provider. The get method resolves all three
 * providers when it is called and passes them to the static newInstance. newInstance can also be
 * called directly with values that are already resolved, and create is a static alternative to the
 * constructor.
 */
package com.dravinix.setting.presentation.syncing;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingDeviceSyncingViewModel_Factory implements Factory<SettingDeviceSyncingViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SettingDeviceSyncingViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SettingDeviceSyncingViewModel get() {
    // Reads the providers once per call, in constructor argument order. Each get therefore
    // constructs a new SettingDeviceSyncingViewModel, and a provider that throws stops
    // construction before the constructor runs.
    return newInstance(userManagerProvider.get(), deviceSyncingUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SettingDeviceSyncingViewModel_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SettingDeviceSyncingViewModel_Factory(userManagerProvider, deviceSyncingUseCaseProvider, useCaseDispatchersProvider);
  }

  public static SettingDeviceSyncingViewModel newInstance(UserManager userManager,
      DeviceSyncingUseCase deviceSyncingUseCase, UseCaseDispatchers useCaseDispatchers) {
    return new SettingDeviceSyncingViewModel(userManager, deviceSyncingUseCase, useCaseDispatchers);
  }
}
