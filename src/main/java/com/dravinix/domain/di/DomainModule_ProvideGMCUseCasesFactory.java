/*
 * Supplies GMCUseCase objects to the dependency graph: get() takes a GMCRepository from the stored
 * provider and passes it to the module's provideGMCUseCases, which builds the use case.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.GMCRepository;
import com.dravinix.domain.usecases.GMCUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGMCUseCasesFactory implements Factory<GMCUseCase> {
  private final Provider<GMCRepository> repositoryProvider;

  public DomainModule_ProvideGMCUseCasesFactory(Provider<GMCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GMCUseCase get() {
    // The repository provider is asked again on every call, so a repository is shared only if that
    // provider shares it.
    return provideGMCUseCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideGMCUseCasesFactory create(Provider<GMCRepository> repositoryProvider) {
    return new DomainModule_ProvideGMCUseCasesFactory(repositoryProvider);
  }

  public static GMCUseCase provideGMCUseCases(GMCRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // method never hands back null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideGMCUseCases(repository));
  }
}
