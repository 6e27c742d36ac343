/*
 * Dagger factory for AppUseCase. get pulls an AppRepository from its provider and passes it to
 * DomainModule's provideAppUseCases, keeping no result between calls.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.AppRepository;
import com.dravinix.domain.usecases.AppUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideAppUseCasesFactory implements Factory<AppUseCase> {
  private final Provider<AppRepository> repositoryProvider;

  public DomainModule_ProvideAppUseCasesFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppUseCase get() {
    return provideAppUseCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideAppUseCasesFactory create(Provider<AppRepository> repositoryProvider) {
    return new DomainModule_ProvideAppUseCasesFactory(repositoryProvider);
  }

  public static AppUseCase provideAppUseCases(AppRepository repository) {
    // Throws NullPointerException if the module returns null; the same check runs whether this is
    // called from get or directly.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideAppUseCases(repository));
  }
}
