/*
 * Supplies RingsUseCase objects: get() takes a RingsRepository from the stored provider and passes
 * it to the module's provideRingsUseCase.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.RingsRepository;
import com.dravinix.domain.usecases.RingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRingsUseCaseFactory implements Factory<RingsUseCase> {
  private final Provider<RingsRepository> repositoryProvider;

  public DomainModule_ProvideRingsUseCaseFactory(Provider<RingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RingsUseCase get() {
    // The provider is resolved on every call, and nothing is cached here, so each call runs the
    // module method again.
    return provideRingsUseCase(repositoryProvider.get());
  }

  /**
   * Builds the factory around the provider without resolving it; the repository is first requested
   * in get().
   */
  public static DomainModule_ProvideRingsUseCaseFactory create(Provider<RingsRepository> repositoryProvider) {
    return new DomainModule_ProvideRingsUseCaseFactory(repositoryProvider);
  }

  public static RingsUseCase provideRingsUseCase(RingsRepository repository) {
    // Throws NullPointerException if the module returns null, so callers always get a use case.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideRingsUseCase(repository));
  }
}
