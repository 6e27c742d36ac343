package com.dravinix.domain.di;

import com.dravinix.domain.repositories.GMCRepository;
import com.dravinix.domain.usecases.GMCUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGMCUserCasesFactory implements Factory<GMCUseCase> {
  private final Provider<GMCRepository> repositoryProvider;

  public DomainModule_ProvideGMCUserCasesFactory(Provider<GMCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GMCUseCase get() {
    return provideGMCUserCases(repositoryProvider.get());
  }

  public static DomainModule_ProvideGMCUserCasesFactory create(Provider<GMCRepository> repositoryProvider) {
    return new DomainModule_ProvideGMCUserCasesFactory(repositoryProvider);
  }

  public static GMCUseCase provideGMCUserCases(GMCRepository repository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideGMCUserCases(repository));
  }
}
