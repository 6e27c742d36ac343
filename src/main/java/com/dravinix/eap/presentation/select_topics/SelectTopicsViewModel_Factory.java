/*
 * Builds SelectTopicsViewModel instances from three providers: one for the user manager, one for
 * the app use case and one for the dispatchers. The constructor, or the static create, only stores
 * the providers. Each get call then takes a value from every provider and hands the three values
 * to newInstance, which passes them to the view model constructor in the same order.
 */
package com.dravinix.eap.presentation.select_topics;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AppUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTopicsViewModel_Factory implements Factory<SelectTopicsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppUseCase> appUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SelectTopicsViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SelectTopicsViewModel get() {
    // Calls every provider again on each get. Whether two view models share the same user manager,
    // use case or dispatchers depends on how those providers are scoped, not on this factory.
    return newInstance(userManagerProvider.get(), appUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SelectTopicsViewModel_Factory create(Provider<UserManager> userManagerProvider,
      Provider<AppUseCase> appUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SelectTopicsViewModel_Factory(userManagerProvider, appUseCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Being static, this lets a caller that already holds the three dependencies build the view
   * model without any providers.
   */
  public static SelectTopicsViewModel newInstance(UserManager userManager, AppUseCase appUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new SelectTopicsViewModel(userManager, appUseCase, useCaseDispatchers);
  }
}
