/*
 * Supplies SpacesUseCase objects: get() takes a SpaceRepository from the stored provider and
 * passes it to the module's provideSpacesUseCase.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.SpaceRepository;
import com.dravinix.domain.usecases.SpacesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideSpacesUseCaseFactory implements Factory<SpacesUseCase> {
  private final Provider<SpaceRepository> repositoryProvider;

  public DomainModule_ProvideSpacesUseCaseFactory(Provider<SpaceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpacesUseCase get() {
    // Every call fetches the repository and runs the module method again; this factory stores no
    // use case.
    return provideSpacesUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideSpacesUseCaseFactory create(Provider<SpaceRepository> repositoryProvider) {
    // Wraps the provider as is; nothing is resolved until get() runs.
    return new DomainModule_ProvideSpacesUseCaseFactory(repositoryProvider);
  }

  public static SpacesUseCase provideSpacesUseCase(SpaceRepository repository) {
    // checkNotNullFromProvides rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSpacesUseCase(repository));
  }
}
