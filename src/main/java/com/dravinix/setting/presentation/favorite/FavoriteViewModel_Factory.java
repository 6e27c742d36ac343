/*
 * Creates FavoriteViewModel instances. get() draws a UserManager, UseCaseDispatchers and
 * AppUseCase from the three stored Providers and passes them to newInstance, which calls the
 * constructor. create wraps the providers in a new factory, and newInstance serves callers that
 * already hold the dependencies.
 */
package com.dravinix.setting.presentation.favorite;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  public FavoriteViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
    this.appUseCaseProvider = appUseCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // Every call asks each provider again, so each get() returns a new ViewModel. Arguments follow
    // the constructor order, with dispatchers before the app use case.
    return newInstance(userManagerProvider.get(), useCaseDispatchersProvider.get(), appUseCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider,
      Provider<AppUseCase> appUseCaseProvider) {
    return new FavoriteViewModel_Factory(userManagerProvider, useCaseDispatchersProvider, appUseCaseProvider);
  }

  public static FavoriteViewModel newInstance(UserManager userManager,
      UseCaseDispatchers useCaseDispatchers, AppUseCase appUseCase) {
    return new FavoriteViewModel(userManager, useCaseDispatchers, appUseCase);
  }
}
