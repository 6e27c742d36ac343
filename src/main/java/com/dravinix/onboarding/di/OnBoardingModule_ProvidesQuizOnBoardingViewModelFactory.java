/*
 * Supplies QuizOnboardingViewModel instances to Dagger. The constructor stores seven providers,
 * and each get() pulls one value from every provider and hands them to
 * OnBoardingModule.INSTANCE.providesQuizOnBoardingViewModel. The static create method builds the
 * factory from those providers, while the static providesQuizOnBoardingViewModel can be called
 * directly with values already in hand. Both paths end in checkNotNullFromProvides, which rejects
 * a null result from the module method before anything is returned.
 */
package com.dravinix.onboarding.di;

import androidx.fragment.app.Fragment;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;
import com.dravinix.foundation.manager.UserManager;
import com.dravinix.onboarding.presentation.onboarding.QuizOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesQuizOnBoardingViewModelFactory implements Factory<QuizOnboardingViewModel> {
  /**
   * The Fragment handed to the module method; whether the same Fragment comes back on each call
   * depends on this provider, not on the factory.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CirclesUseCase> circleUseCaseProvider;

  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider;

  public OnBoardingModule_ProvidesQuizOnBoardingViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<AppUseCase> appUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.circleUseCaseProvider = circleUseCaseProvider;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.deviceSyncingUseCaseProvider = deviceSyncingUseCaseProvider;
  }

  @Override
  public QuizOnboardingViewModel get() {
    // The argument order must match the module method's parameter list; each provider is queried
    // once per call and nothing is cached between calls, so every get() yields a fresh module
    // call.
    return providesQuizOnBoardingViewModel(fragmentProvider.get(), appUseCaseProvider.get(), userManagerProvider.get(), circleUseCaseProvider.get(), authenticationUseCaseProvider.get(), useCaseDispatchersProvider.get(), deviceSyncingUseCaseProvider.get());
  }

  /**
   * Builds a new factory on each call; unlike the key-module factories in this package there is no
   * shared instance.
   */
  public static OnBoardingModule_ProvidesQuizOnBoardingViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider, Provider<CirclesUseCase> circleUseCaseProvider,
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<DeviceSyncingUseCase> deviceSyncingUseCaseProvider) {
    return new OnBoardingModule_ProvidesQuizOnBoardingViewModelFactory(fragmentProvider, appUseCaseProvider, userManagerProvider, circleUseCaseProvider, authenticationUseCaseProvider, useCaseDispatchersProvider, deviceSyncingUseCaseProvider);
  }

  public static QuizOnboardingViewModel providesQuizOnBoardingViewModel(Fragment fragment,
      AppUseCase appUseCase, UserManager userManager, CirclesUseCase circleUseCase,
      AuthenticationUseCase authenticationUseCase, UseCaseDispatchers useCaseDispatchers,
      DeviceSyncingUseCase deviceSyncingUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so this path never hands a null view model to the graph.
    return Preconditions.checkNotNullFromProvides(OnBoardingModule.INSTANCE.providesQuizOnBoardingViewModel(fragment, appUseCase, userManager, circleUseCase, authenticationUseCase, useCaseDispatchers, deviceSyncingUseCase));
  }
}
