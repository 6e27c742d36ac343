/*
 * Supplies SearchUseCase objects: get() takes a SearchRepository from the stored provider and
 * hands it to the module's provideSearchUseCase.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.SearchRepository;
import com.dravinix.domain.usecases.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSearchUseCaseFactory implements Factory<SearchUseCase> {
  private final Provider<SearchRepository> repositoryProvider;

  public DomainModule_ProvideSearchUseCaseFactory(Provider<SearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    // Resolves the repository afresh on each call; whether two use cases share one repository
    // depends only on the provider given to the constructor.
    return provideSearchUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideSearchUseCaseFactory create(Provider<SearchRepository> repositoryProvider) {
    // The static create wraps the provider without calling it, so building the factory does no
    // work.
    return new DomainModule_ProvideSearchUseCaseFactory(repositoryProvider);
  }

  public static SearchUseCase provideSearchUseCase(SearchRepository repository) {
    // A null result from the module becomes a NullPointerException here rather than a null use
    // case.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSearchUseCase(repository));
  }
}
