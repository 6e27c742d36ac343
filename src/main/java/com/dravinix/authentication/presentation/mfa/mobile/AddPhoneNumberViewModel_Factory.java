/*
 * Builds AddPhoneNumberViewModel instances for the Dagger graph from two providers, one for
 * AuthenticationUseCase and one for UseCaseDispatchers. create only stores the providers. Each get
 * call then pulls a value from both and passes them to newInstance, which calls the view model's
 * constructor directly.
 */
package com.dravinix.authentication.presentation.mfa.mobile;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.AuthenticationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPhoneNumberViewModel_Factory implements Factory<AddPhoneNumberViewModel> {
  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public AddPhoneNumberViewModel_Factory(Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public AddPhoneNumberViewModel get() {
    // Both providers are asked again on every call, so whether the use case and dispatchers are
    // shared between view models depends on their own scoping, not on this factory.
    return newInstance(useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static AddPhoneNumberViewModel_Factory create(
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new AddPhoneNumberViewModel_Factory(useCaseProvider, useCaseDispatchersProvider);
  }

  /**
   * Static, so code holding ready values can build the view model without providers.
   */
  public static AddPhoneNumberViewModel newInstance(AuthenticationUseCase useCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new AddPhoneNumberViewModel(useCase, useCaseDispatchers);
  }
}
