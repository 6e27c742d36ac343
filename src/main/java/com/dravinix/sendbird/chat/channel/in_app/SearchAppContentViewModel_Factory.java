/*
 * Builds SearchAppContentViewModel instances for dependency injection by taking a SearchUseCase, a
 * UserManager and UseCaseDispatchers from three providers and passing them to the view model
 * constructor. create wraps the providers once. Each later get call asks every provider again, so
 * whether the arguments are shared depends on how those providers are scoped. newInstance does the
 * same construction from values already in hand, with no provider involved.
 */
package com.dravinix.sendbird.chat.channel.in_app;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.SearchUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAppContentViewModel_Factory implements Factory<SearchAppContentViewModel> {
  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SearchAppContentViewModel_Factory(Provider<SearchUseCase> searchUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SearchAppContentViewModel get() {
    // Arguments are fetched in constructor order, and a new view model is built on every call.
    return newInstance(searchUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SearchAppContentViewModel_Factory create(
      Provider<SearchUseCase> searchUseCaseProvider, Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SearchAppContentViewModel_Factory(searchUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static SearchAppContentViewModel newInstance(SearchUseCase searchUseCase,
      UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    return new SearchAppContentViewModel(searchUseCase, userManager, useCaseDispatchers);
  }
}
