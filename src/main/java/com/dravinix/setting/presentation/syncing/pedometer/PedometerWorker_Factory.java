/*
 * Constructs PedometerWorker objects by pairing a caller-supplied Context and WorkerParameters
 * with a DeviceSyncingUseCase and a UserManager drawn from providers. The assisted factory calls
 * get, which resolves both providers and hands all four values to newInstance.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;

import javax.inject.Provider;

public final class PedometerWorker_Factory {
  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public PedometerWorker_Factory(Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public PedometerWorker get(Context context, WorkerParameters params) {
    // Both providers are queried on every call, so two workers share an instance only if the
    // providers return the same one.
    return newInstance(context, params, deviceSyncingUseCaseProvider.get(), userManagerProvider.get());
  }

  public static PedometerWorker_Factory create(
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new PedometerWorker_Factory(deviceSyncingUseCaseProvider, userManagerProvider);
  }

  public static PedometerWorker newInstance(Context context, WorkerParameters params,
      DeviceSyncingUseCase deviceSyncingUseCase, UserManager userManager) {
    // The argument order here must match the PedometerWorker constructor: context, params, use
    // case, then user manager.
    return new PedometerWorker(context, params, deviceSyncingUseCase, userManager);
  }
}
