/*
 * Constructs AccelerometerWorker objects by combining a caller-supplied Context and
 * WorkerParameters with a DeviceSyncingUseCase and a UserManager taken from providers. The
 * assisted factory calls get, which resolves both providers and passes all four values to
 * newInstance.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;

import javax.inject.Provider;

public final class AccelerometerWorker_Factory {
  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public AccelerometerWorker_Factory(Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public AccelerometerWorker get(Context context, WorkerParameters params) {
    // Both providers are queried on every call, so workers share an instance only if the providers
    // return the same one.
    return newInstance(context, params, deviceSyncingUseCaseProvider.get(), userManagerProvider.get());
  }

  public static AccelerometerWorker_Factory create(
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new AccelerometerWorker_Factory(deviceSyncingUseCaseProvider, userManagerProvider);
  }

  public static AccelerometerWorker newInstance(Context context, WorkerParameters params,
      DeviceSyncingUseCase deviceSyncingUseCase, UserManager userManager) {
    // The argument order must match the AccelerometerWorker constructor: context, params, use
    // case, then user manager.
    return new AccelerometerWorker(context, params, deviceSyncingUseCase, userManager);
  }
}
