/*
 * Dagger factory that builds an ActivityUseCase from an ActivityRepository via DomainModule's
 * provideActivityUseCase. Each get fetches the repository from its provider and calls the module
 * again; no instance is kept here.
 */
package com.dravinix.domain.di;

import com.dravinix.domain.repositories.ActivityRepository;
import com.dravinix.domain.usecases.ActivityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideActivityUseCaseFactory implements Factory<ActivityUseCase> {
  private final Provider<ActivityRepository> repositoryProvider;

  public DomainModule_ProvideActivityUseCaseFactory(Provider<ActivityRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityUseCase get() {
    return provideActivityUseCase(repositoryProvider.get());
  }

  public static DomainModule_ProvideActivityUseCaseFactory create(Provider<ActivityRepository> repositoryProvider) {
    return new DomainModule_ProvideActivityUseCaseFactory(repositoryProvider);
  }

  public static ActivityUseCase provideActivityUseCase(ActivityRepository repository) {
    // A null use case from the module is reported as NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideActivityUseCase(repository));
  }
}
