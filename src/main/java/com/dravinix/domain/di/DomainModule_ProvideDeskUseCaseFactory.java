/*
 * Dagger factory for DeskUseCase. On every get it passes the DeskRepository its provider returns
 * to DomainModule's provideDeskUseCase, and it keeps no instance.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.DeskRepository;
import com.dravinix.domain.usecases.DeskUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideDeskUseCaseFactory implements Factory<DeskUseCase> {
  private final Provider<DeskRepository> repositoryProvider;

  public DomainModule_ProvideDeskUseCaseFactory(Provider<DeskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeskUseCase get() {
    return provideDeskUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideDeskUseCaseFactory create(Provider<DeskRepository> repositoryProvider) {
    return new DomainModule_ProvideDeskUseCaseFactory(repositoryProvider);
  }

  public static DeskUseCase provideDeskUseCase(DeskRepository repository) {
    // Usable without a factory instance; a null module result still fails with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideDeskUseCase(repository));
  }
}
