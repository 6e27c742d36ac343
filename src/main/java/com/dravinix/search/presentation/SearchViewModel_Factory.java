/*
 * Builds SearchViewModel instances for Dagger. The factory holds five providers, one for each
 * constructor dependency. Each get() call asks every provider for a value and passes the values to
 * newInstance in constructor order, and newInstance calls the constructor. The static create
 * method wires up the providers, and code that already holds the dependencies can call newInstance
 * directly.
 */
package com.dravinix.search.presentation;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.domain.usecases.CirclesUseCase;
import com.dravinix.domain.usecases.SearchUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<CirclesUseCase> circlesUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SearchViewModel_Factory(Provider<AppUseCase> appUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.appUseCaseProvider = appUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.circlesUseCaseProvider = circlesUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SearchViewModel get() {
    // Reads every provider again on each call, so whether dependencies are shared or new depends
    // on each provider's scope. The arguments must follow newInstance's parameter order: app,
    // search, circles, user, then dispatchers.
    return newInstance(appUseCaseProvider.get(), searchUseCaseProvider.get(), circlesUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppUseCase> appUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CirclesUseCase> circlesUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SearchViewModel_Factory(appUseCaseProvider, searchUseCaseProvider, circlesUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  /**
   * This is the only place that calls the SearchViewModel constructor. If the constructor's
   * parameters change, this signature, get(), create and the provider fields must change with it.
   */
  public static SearchViewModel newInstance(AppUseCase auc, SearchUseCase suc, CirclesUseCase cuc,
      UserManager um, UseCaseDispatchers ucd) {
    return new SearchViewModel(auc, suc, cuc, um, ucd);
  }
}
