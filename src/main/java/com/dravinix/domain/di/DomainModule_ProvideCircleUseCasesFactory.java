/*
 * Dagger factory that turns a CircleRepository from its provider into a CirclesUseCase through
 * DomainModule's provideCircleUseCases, repeating both steps on each get.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.CircleRepository;
import com.dravinix.domain.usecases.CirclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCircleUseCasesFactory implements Factory<CirclesUseCase> {
  private final Provider<CircleRepository> repositoryProvider;

  public DomainModule_ProvideCircleUseCasesFactory(Provider<CircleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CirclesUseCase get() {
    // The repository is looked up only when get runs, not when create builds the factory.
    return provideCircleUseCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideCircleUseCasesFactory create(Provider<CircleRepository> repositoryProvider) {
    return new DomainModule_ProvideCircleUseCasesFactory(repositoryProvider);
  }

  public static CirclesUseCase provideCircleUseCases(CircleRepository repository) {
    // A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCircleUseCases(repository));
  }
}
