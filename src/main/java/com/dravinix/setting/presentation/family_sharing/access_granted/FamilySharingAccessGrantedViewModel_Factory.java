/*
 * Builds FamilySharingAccessGrantedViewModel instances from a use-case provider and a dispatchers
 * provider. get takes a value from each provider on every call and hands both to newInstance.
 * newInstance calls the constructor with the use case first and the dispatchers second. Callers
 * that already hold both values can call newInstance directly, and create is a static shortcut for
 * the constructor.
 */
package com.dravinix.setting.presentation.family_sharing.access_granted;

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers;
import com.dravinix.domain.usecases.FamilySharingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilySharingAccessGrantedViewModel_Factory implements Factory<FamilySharingAccessGrantedViewModel> {
  private final Provider<FamilySharingUseCase> useCaseProvider;

  private final Provider<UseCaseDispatchers> useCaseDispatchersProvider;

  public FamilySharingAccessGrantedViewModel_Factory(
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.useCaseDispatchersProvider = useCaseDispatchersProvider;
  }

  @Override
  public FamilySharingAccessGrantedViewModel get() {
    // Reads both providers anew for every view model built, so no instance is cached here.
    return newInstance(useCaseProvider.get(), useCaseDispatchersProvider.get());
  }

  public static FamilySharingAccessGrantedViewModel_Factory create(
      Provider<FamilySharingUseCase> useCaseProvider,
      Provider<UseCaseDispatchers> useCaseDispatchersProvider) {
    return new FamilySharingAccessGrantedViewModel_Factory(useCaseProvider, useCaseDispatchersProvider);
  }

  public static FamilySharingAccessGrantedViewModel newInstance(FamilySharingUseCase useCase,
      UseCaseDispatchers useCaseDispatchers) {
    return new FamilySharingAccessGrantedViewModel(useCase, useCaseDispatchers);
  }
}
