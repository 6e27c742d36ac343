/*
 * Supplies HomeUseCase objects: get() asks the stored provider for a HomeRepository and hands it
 * to the module's provideHomeUseCases.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.HomeRepository;
import com.dravinix.domain.usecases.HomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideHomeUseCasesFactory implements Factory<HomeUseCase> {
  private final Provider<HomeRepository> repositoryProvider;

  public DomainModule_ProvideHomeUseCasesFactory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeUseCase get() {
    // Each call resolves the repository and runs the module method again, so nothing is cached
    // here.
    return provideHomeUseCases(repositoryProvider.get());
  }

  /**
   * The static entry point takes only the repository provider and wraps it without resolving it,
   * so no repository is built until get() runs.
   */
  public static DomainModule_ProvideHomeUseCasesFactory create(Provider<HomeRepository> repositoryProvider) {
    return new DomainModule_ProvideHomeUseCasesFactory(repositoryProvider);
  }

  public static HomeUseCase provideHomeUseCases(HomeRepository repository) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideHomeUseCases(repository));
  }
}
