/*
 * Builds RemovePhoneNumberViewModel instances for the Dagger graph from three providers:
 * UserManager, AuthenticationUseCase and UseCaseDispatchers. create only stores the providers.
 * Each get call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor directly. Unlike the other view model factories here, this one also supplies a
 * UserManager.
 */
package com.dravinix.authentication.presentation.mfa.remove;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePhoneNumberViewModel_Factory implements Factory<RemovePhoneNumberViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RemovePhoneNumberViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RemovePhoneNumberViewModel get() {
    // Arguments go in the constructor's order of user manager, use case, then dispatchers. Every
    // provider is asked again on each call, so any sharing comes from the providers' own scoping.
    return newInstance(userManagerProvider.get(), useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static RemovePhoneNumberViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RemovePhoneNumberViewModel_Factory(userManagerProvider, useCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so code holding ready values can build the view model without providers; the parameter
   * order must match the constructor.
   */
  public static RemovePhoneNumberViewModel newInstance(UserManager userManager,
      AuthenticationUseCase useCase, UseCaseDispatchers useCaseDispatchers) {
    return new RemovePhoneNumberViewModel(userManager, useCase, useCaseDispatchers);
  }
}
