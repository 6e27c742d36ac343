/*
 * Builds RecoveryCodeViewModel instances for the Dagger graph from two providers, one for
 * AuthenticationUseCase and one for UseCaseDispatchers. create only stores the providers. Each get
 * call then pulls a value from both and passes them to newInstance, which calls the view model's
 * constructor directly.
 */
package com.dravinix.authentication.presentation.mfa.recovery;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecoveryCodeViewModel_Factory implements Factory<RecoveryCodeViewModel> {
  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public RecoveryCodeViewModel_Factory(Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public RecoveryCodeViewModel get() {
    // Both providers are asked again on every call, so whether the use case and dispatchers are
    // shared depends on their own scoping, not on this factory.
    return newInstance(useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static RecoveryCodeViewModel_Factory create(
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new RecoveryCodeViewModel_Factory(useCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so code holding ready values can build the view model without providers.
   */
  public static RecoveryCodeViewModel newInstance(AuthenticationUseCase useCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new RecoveryCodeViewModel(useCase, useCaseDispatchers);
  }
}
