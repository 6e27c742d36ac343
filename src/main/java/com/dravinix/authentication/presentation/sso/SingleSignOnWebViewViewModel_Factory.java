/*
 * Builds SingleSignOnWebViewViewModel instances from three Providers: an AuthenticationUseCase, a
 * UserManager and a UseCaseDispatchers. create only stores them. get() resolves each one and
 * passes the values to newInstance, which calls the constructor directly. Each get() returns a new
 * view model and queries all three Providers again.
 */
package com.dravinix.authentication.presentation.sso;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSignOnWebViewViewModel_Factory implements Factory<SingleSignOnWebViewViewModel> {
  private final Provider<AuthenticationUseCase> authenticationUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public SingleSignOnWebViewViewModel_Factory(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public SingleSignOnWebViewViewModel get() {
    // The argument order here is use case, then user manager, then dispatchers. That differs from
    // CodeVerificationViewModel_Factory, which puts the user manager first, so check the order
    // against the constructor when changing either one.
    return newInstance(authenticationUseCaseProvider.get(), userManagerProvider.get(), useCaseDispatchersProvider.get());
  }

  public static SingleSignOnWebViewViewModel_Factory create(
      Provider<AuthenticationUseCase> authenticationUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new SingleSignOnWebViewViewModel_Factory(authenticationUseCaseProvider, userManagerProvider, useCaseDispatchersProvider);
  }

  public static SingleSignOnWebViewViewModel newInstance(
      AuthenticationUseCase authenticationUseCase, UserManager userManager,
      UseCaseDispatchers useCaseDispatchers) {
    return new SingleSignOnWebViewViewModel(authenticationUseCase, userManager, useCaseDispatchers);
  }
}
