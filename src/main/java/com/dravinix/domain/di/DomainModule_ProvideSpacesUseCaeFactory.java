package com.dravinix.domain.di;

import com.dravinix.domain.repositories.SpaceRepository;
import com.dravinix.domain.usecases.SpacesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSpacesUseCaeFactory implements Factory<SpacesUseCase> {
  private final Provider<SpaceRepository> repositoryProvider;

  public DomainModule_ProvideSpacesUseCaeFactory(Provider<SpaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpacesUseCase get() {
    return provideSpacesUseCae(repositoryProvider.get());
  }

  public static DomainModule_ProvideSpacesUseCaeFactory create(Provider<SpaceRepository> repositoryProvider) {
    return new DomainModule_ProvideSpacesUseCaeFactory(repositoryProvider);
  }

  public static SpacesUseCase provideSpacesUseCae(SpaceRepository repository) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSpacesUseCae(repository));
  }
}
