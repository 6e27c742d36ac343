/*
 * Builds SingleSignOnViewModel instances from an AuthenticationUseCase Provider and a
 * UseCaseDispatchers Provider; no UserManager is involved. create only stores the Providers. get()
 * resolves both and passes them to newInstance, which calls the constructor directly and can also
 * be used with values already in hand.
 */
package com.dravinix.authentication.presentation.sso;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSignOnViewModel_Factory implements Factory<SingleSignOnViewModel> {
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SingleSignOnViewModel_Factory(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SingleSignOnViewModel get() {
    // Each call queries both Providers again and returns a new view model, in the order use case,
    // then dispatchers.
    return newInstance(authenticationUseCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SingleSignOnViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SingleSignOnViewModel_Factory(authenticationUseCaseProvider, useCaseDispatchersProvider);
  }

  public static SingleSignOnViewModel newInstance(AuthenticationUseCase authenticationUseCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new SingleSignOnViewModel(authenticationUseCase, useCaseDispatchers);
  }
}
