/*
 * Builds CompleteClassWorker objects by combining two values known only at run time, the Context
 * and WorkerParameters, with an AppUseCase and a UserManager taken from providers. get merges both
 * kinds, and newInstance takes all four directly.
 */
package com.dravinix.classes.presentation.detail.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import javax.inject.Provider;

/**
 * This class does not implement Dagger's Factory because get needs the two run-time arguments. The
 * assisted factory implementation calls it instead.
 */
public final class CompleteClassWorker_Factory {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  public CompleteClassWorker_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public CompleteClassWorker get(Context context, WorkerParameters workerParameters) {
    // Both providers are read again on each call, so every worker gets whatever instances their
    // scope hands out.
    return newInstance(context, workerParameters, appUseCaseProvider.get(), userManagerProvider.get());
  }

  public static CompleteClassWorker_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider) {
    return new CompleteClassWorker_Factory(appUseCaseProvider, userManagerProvider);
  }

  public static CompleteClassWorker newInstance(Context context,
      WorkerParameters workerParameters, AppUseCase appUseCase, UserManager userManager) {
    return new CompleteClassWorker(context, workerParameters, appUseCase, userManager);
  }
}
