/*
 * Dagger factory for CommunityUseCase. Each get fetches a CommunityRepository from its provider
 * and builds the use case with DomainModule's provideCommunityUseCase, caching nothing.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.CommunityRepository;
import com.dravinix.domain.usecases.CommunityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideCommunityUseCaseFactory implements Factory<CommunityUseCase> {
  private final Provider<CommunityRepository> repositoryProvider;

  public DomainModule_ProvideCommunityUseCaseFactory(Provider<CommunityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommunityUseCase get() {
    return provideCommunityUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideCommunityUseCaseFactory create(Provider<CommunityRepository> repositoryProvider) {
    // Only stores the provider; nothing is resolved until get is called.
    return new DomainModule_ProvideCommunityUseCaseFactory(repositoryProvider);
  }

  public static CommunityUseCase provideCommunityUseCase(CommunityRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideCommunityUseCase(repository));
  }
}
