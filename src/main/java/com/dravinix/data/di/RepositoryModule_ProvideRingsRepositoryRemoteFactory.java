/*
 * Supplies RingsDataRemoteRepository by passing a RingsService to
 * RepositoryModule.provideRingsRepositoryRemote. Its input type is what
 * RepositoryModule_ProvideRingsServiceFactory yields, and its output type is what
 * RepositoryModule_ProvideRingsRepositoryFactory takes. A null module result becomes a
 * NullPointerException through checkNotNullFromProvides.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.rings.RingsDataRemoteRepository;
import com.dravinix.data.sources.services.RingsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRingsRepositoryRemoteFactory implements Factory<RingsDataRemoteRepository> {
  private final Provider<RingsService> ringsServiceProvider;

  public RepositoryModule_ProvideRingsRepositoryRemoteFactory(Provider<RingsService> ringsServiceProvider) {
    this.ringsServiceProvider = ringsServiceProvider;
  }

  @Override
  public RingsDataRemoteRepository get() {
    // The service provider is queried on every call, so each get() receives whatever that provider
    // hands out at that moment.
    return provideRingsRepositoryRemote(ringsServiceProvider.get());
  }

  public static RepositoryModule_ProvideRingsRepositoryRemoteFactory create(Provider<RingsService> ringsServiceProvider) {
    return new RepositoryModule_ProvideRingsRepositoryRemoteFactory(ringsServiceProvider);
  }

  public static RingsDataRemoteRepository provideRingsRepositoryRemote(RingsService ringsService) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRingsRepositoryRemote(ringsService));
  }
}
