/*
 * Builds CodeVerificationViewModel instances for Dagger from three Providers: a UserManager, an
 * AuthenticationUseCase and a UseCaseDispatchers. create only wraps the Providers, and nothing is
 * resolved until get(). get() then takes one value from each Provider and passes them to
 * newInstance. newInstance calls the constructor directly, so it can also build a view model from
 * values already in hand.
 */
package com.dravinix.authentication.presentation.mfa.verify;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;
import com.dravinix.foundation.manager.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeVerificationViewModel_Factory implements Factory<CodeVerificationViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public CodeVerificationViewModel_Factory(Provider<UserManager> userManagerProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.userManagerProvider = userManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public CodeVerificationViewModel get() {
    // Nothing is cached here: each get() queries all three Providers again and returns a new view
    // model, in the argument order user manager, use case, dispatchers.
    return newInstance(userManagerProvider.get(), useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static CodeVerificationViewModel_Factory create(
      Provider<UserManager> userManagerProvider, Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new CodeVerificationViewModel_Factory(userManagerProvider, useCaseProvider, useCaseDispatchersProvider);
  }

  public static CodeVerificationViewModel newInstance(UserManager userManager,
      AuthenticationUseCase useCase, UseCaseDispatchers useCaseDispatchers) {
    return new CodeVerificationViewModel(userManager, useCase, useCaseDispatchers);
  }
}
