/*
 * Constructs SleepWorker objects by pairing a caller-supplied Context and WorkerParameters with a
 * DeviceSyncingUseCase and a UserManager drawn from providers. The assisted factory calls get,
 * which resolves both providers and passes all four values to newInstance.
 */
package com.dravinix.setting.presentation.syncing.sleep;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;

import javax.inject.Provider;

public final class SleepWorker_Factory {
  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public SleepWorker_Factory(Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public SleepWorker get(Context context, WorkerParameters params) {
    // Both providers are queried per call, so two workers share an instance only if the providers
    // return the same one.
    return newInstance(context, params, deviceSyncingUseCaseProvider.get(), userManagerProvider.get());
  }

  public static SleepWorker_Factory create(
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new SleepWorker_Factory(deviceSyncingUseCaseProvider, userManagerProvider);
  }

  public static SleepWorker newInstance(Context context, WorkerParameters params,
      DeviceSyncingUseCase deviceSyncingUseCase, UserManager userManager) {
    // The argument order must match the SleepWorker constructor: context, params, use case, then
    // user manager.
    return new SleepWorker(context, params, deviceSyncingUseCase, userManager);
  }
}
