/*
 * Supplies the CircleRepository by reading a CircleDataRemoteRepository from its provider and
 * passing it to RepositoryModule.INSTANCE.provideCircleRepository.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.circle.CircleDataRemoteRepository;
import com.dravinix.domain.repositories.CircleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCircleRepositoryFactory implements Factory<CircleRepository> {
  private final Provider<CircleDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideCircleRepositoryFactory(
      Provider<CircleDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  /**
   * The provider is resolved first, then the module is called inside the null-checked static
   * helper; nothing is cached between calls.
   */
  @Override
  public CircleRepository get() {
    return provideCircleRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideCircleRepositoryFactory create(
      Provider<CircleDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideCircleRepositoryFactory(remoteProvider);
  }

  public static CircleRepository provideCircleRepository(CircleDataRemoteRepository remote) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCircleRepository(remote));
  }
}
