/*
 * Builds ChoseRouteViewModel instances for Dagger. It keeps one provider per constructor argument,
 * and on each get() it asks every provider for a value and passes the three values to the
 * constructor. create() wraps the providers in a new factory. newInstance() lets a caller that
 * already holds the dependencies skip the providers.
 */
package com.dravinix.authentication.presentation.chooseroute;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoseRouteViewModel_Factory implements Factory<ChoseRouteViewModel> {
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public ChoseRouteViewModel_Factory(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public ChoseRouteViewModel get() {
    // Resolves the arguments in constructor order (use case, user manager, dispatchers), and each
    // call returns a new view model.
    return newInstance(authenticationUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static ChoseRouteViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new ChoseRouteViewModel_Factory(authenticationUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static ChoseRouteViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      UserManager userManager, UseCaseDispatchers useCaseDispatchers) {
    // The parameter order must match ChoseRouteViewModel's constructor, so changing that signature
    // needs the same change here.
    return new ChoseRouteViewModel(authenticationUseCase, userManager, useCaseDispatchers);
  }
}
