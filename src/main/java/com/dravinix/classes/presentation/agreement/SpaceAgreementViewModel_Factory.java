/*
 * Builds SpaceAgreementViewModel instances for Dagger. The factory keeps three providers, and each
 * get call pulls one AppUseCase, one UserManager and one UseCaseDispatchers from them and hands
 * them to the view model constructor through newInstance. Whether those dependencies are fresh or
 * shared depends on how each provider is scoped, not on this class.
 */
package com.dravinix.classes.presentation.agreement;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpaceAgreementViewModel_Factory implements Factory<SpaceAgreementViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SpaceAgreementViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SpaceAgreementViewModel get() {
    // Providers are read in constructor argument order, and a new view model is built on every
    // call rather than cached here.
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them yet.
   */
  public static SpaceAgreementViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SpaceAgreementViewModel_Factory(appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Static so code that already holds the dependencies can build the view model without any
   * providers.
   */
  public static SpaceAgreementViewModel newInstance(AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new SpaceAgreementViewModel(appUseCase, userManager, useCaseDispatchers);
  }
}
