/*
 * Dagger factory for FamilySharingUseCase. get obtains a FamilySharingRepository from its provider
 * and hands it to DomainModule's provideFamilySharingUseCase, so the module is called again on
 * each get.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.FamilySharingRepository;
import com.dravinix.domain.usecases.FamilySharingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFamilySharingUseCaseFactory implements Factory<FamilySharingUseCase> {
  private final Provider<FamilySharingRepository> repositoryProvider;

  public DomainModule_ProvideFamilySharingUseCaseFactory(Provider<FamilySharingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FamilySharingUseCase get() {
    return provideFamilySharingUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideFamilySharingUseCaseFactory create(Provider<FamilySharingRepository> repositoryProvider) {
    return new DomainModule_ProvideFamilySharingUseCaseFactory(repositoryProvider);
  }

  public static FamilySharingUseCase provideFamilySharingUseCase(FamilySharingRepository repository) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideFamilySharingUseCase(repository));
  }
}
