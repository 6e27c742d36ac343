/*
 * Builds FamilySharingFaqViewModel instances from a use-case provider and a dispatchers provider.
 * get takes a fresh value from each provider on every call and passes both to newInstance.
 * newInstance calls the constructor with the use case first and the dispatchers second.
 * newInstance also serves callers that already hold both values, and create is a static shortcut
 * for the constructor.
 */
package com.dravinix.setting.presentation.family_sharing.faq;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.FamilySharingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilySharingFaqViewModel_Factory implements Factory<FamilySharingFaqViewModel> {
  private final Provider<FamilySharingUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public FamilySharingFaqViewModel_Factory(Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public FamilySharingFaqViewModel get() {
    // Both providers are read again for each view model, so nothing is cached here.
    return newInstance(useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static FamilySharingFaqViewModel_Factory create(
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new FamilySharingFaqViewModel_Factory(useCaseProvider, useCaseDispatchersProvider);
  }

  public static FamilySharingFaqViewModel newInstance(FamilySharingUseCase useCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new FamilySharingFaqViewModel(useCase, useCaseDispatchers);
  }
}
