/*
 * Creates a CircleDataRemoteRepository from a CircleService through
 * RepositoryModule.INSTANCE.provideCircleRepositoryRemote. This links the output type of the
 * service factory to the input type of the repository factory.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.circle.CircleDataRemoteRepository;
import com.dravinix.data.sources.services.CircleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCircleRepositoryRemoteFactory implements Factory<CircleDataRemoteRepository> {
  private final Provider<CircleService> apiServiceProvider;

  public RepositoryModule_ProvideCircleRepositoryRemoteFactory(
      Provider<CircleService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CircleDataRemoteRepository get() {
    return provideCircleRepositoryRemote(apiServiceProvider.get());
  }

  public static RepositoryModule_ProvideCircleRepositoryRemoteFactory create(
      Provider<CircleService> apiServiceProvider) {
    return new RepositoryModule_ProvideCircleRepositoryRemoteFactory(apiServiceProvider);
  }

  /**
   * Usable without a provider. Preconditions.checkNotNullFromProvides rejects a null module result
   * with NullPointerException.
   */
  public static CircleDataRemoteRepository provideCircleRepositoryRemote(CircleService apiService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCircleRepositoryRemote(apiService));
  }
}
