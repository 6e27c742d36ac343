/*
 * Supplies the AppRepository by passing an AppDataRemoteRepository from its provider to
 * RepositoryModule.INSTANCE.provideAppRepository and rejecting a null result.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.app.AppDataRemoteRepository;
import com.dravinix.domain.repositories.AppRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final Provider<AppDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideAppRepositoryFactory(
      Provider<AppDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AppRepository get() {
    return provideAppRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideAppRepositoryFactory create(
      Provider<AppDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideAppRepositoryFactory(remoteProvider);
  }

  /**
   * Static path that skips the provider: the caller passes the remote directly and gets the same
   * null-checked module result.
   */
  public static AppRepository provideAppRepository(AppDataRemoteRepository remote) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAppRepository(remote));
  }
}
