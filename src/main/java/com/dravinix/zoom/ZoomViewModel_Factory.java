/*
 * Builds ZoomViewModel instances for Dagger. The use case, user manager and dispatchers come from
 * providers that are held but not read until get() runs.
 */
package com.dravinix.zoom;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new view model from the three providers.
 */
public final class ZoomViewModel_Factory implements Factory<ZoomViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ZoomViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ZoomViewModel get() {
    // Each provider is read on every call, so each result has whatever instances those providers
    // hand out at that moment.
    return newInstance(appUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get().
   */
  public static ZoomViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ZoomViewModel_Factory(appUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * Builds a view model from ready instances without going through any provider.
   */
  public static ZoomViewModel newInstance(AppUseCase appUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new ZoomViewModel(appUseCase, userManager, useCaseDispatchers);
  }
}
