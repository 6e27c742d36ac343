/*
 * Supplies RingsRepository for injection by passing the RingsDataRemoteRepository from
 * remoteProvider to RepositoryModule.provideRingsRepository. The provider is read only when get()
 * runs, not at construction, so the remote repository is resolved lazily and again on each call. A
 * null from the module raises NullPointerException through checkNotNullFromProvides. Both create()
 * and the constructor only store the provider.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.rings.RingsDataRemoteRepository;
import com.dravinix.domain.repositories.RingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRingsRepositoryFactory implements Factory<RingsRepository> {
  private final Provider<RingsDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideRingsRepositoryFactory(Provider<RingsDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public RingsRepository get() {
    return provideRingsRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideRingsRepositoryFactory create(Provider<RingsDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideRingsRepositoryFactory(remoteProvider);
  }

  public static RingsRepository provideRingsRepository(RingsDataRemoteRepository remote) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRingsRepository(remote));
  }
}
