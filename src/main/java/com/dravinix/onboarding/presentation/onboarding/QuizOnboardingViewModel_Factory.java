/*
 * Builds QuizOnboardingViewModel instances for Dagger from six Providers held in final fields. The
 * constructor or create only stores the Providers. Each get resolves all six and passes them to
 * newInstance, which calls the view model's constructor. newInstance is static, so it can also be
 * called with the dependencies already in hand, bypassing the Providers.
 */
package com.dravinix.onboarding.presentation.onboarding;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizOnboardingViewModel_Factory implements Factory<QuizOnboardingViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<CirclesUseCase> circleUseCaseProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public QuizOnboardingViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    // Only references are stored here, and nothing is resolved until get is called.
    this.appUseCaseProvider = appUseCaseProvider;
    this.circleUseCaseProvider = circleUseCaseProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public QuizOnboardingViewModel get() {
    // Every Provider is resolved on every call, so each get yields a new view model. Its
    // dependencies are fresh or shared according to how each Provider is scoped. Java evaluates
    // the arguments left to right, so the Providers are queried in constructor-argument order.
    return newInstance(appUseCaseProvider.get(), circleUseCaseProvider.get(), deviceSyncingUseCaseProvider.get(), authenticationUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static QuizOnboardingViewModel_Factory create(
      Provider<AppUseCase> appUseCaseProvider, Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    // Does the same as the constructor, as a static entry point.
    return new QuizOnboardingViewModel_Factory(appUseCaseProvider, circleUseCaseProvider, deviceSyncingUseCaseProvider, authenticationUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static QuizOnboardingViewModel newInstance(AppUseCase appUseCase,
      CirclesUseCase circleUseCase, DeviceSyncingUseCase deviceSyncingUseCase,
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    // Passes the arguments straight through with no null checks here, so a null dependency reaches
    // the view model's constructor unchanged.
    return new QuizOnboardingViewModel(appUseCase, circleUseCase, deviceSyncingUseCase, authenticationUseCase, userManager, useCaseDispatchers);
  }
}
