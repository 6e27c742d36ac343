package com.dravinix.domain.di;

import com.dravinix.domain.repositories.RingsRepository;
import com.dravinix.domain.usecases.RingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRingsUseCaeFactory implements Factory<RingsUseCase> {
  private final Provider<RingsRepository> repositoryProvider;

  public DomainModule_ProvideRingsUseCaeFactory(Provider<RingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RingsUseCase get() {
    return provideRingsUseCae(repositoryProvider.get());
  }

  public static DomainModule_ProvideRingsUseCaeFactory create(Provider<RingsRepository> repositoryProvider) {
    return new DomainModule_ProvideRingsUseCaeFactory(repositoryProvider);
  }

  public static RingsUseCase provideRingsUseCae(RingsRepository repository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideRingsUseCae(repository));
  }
}
