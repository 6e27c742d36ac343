/*
 * Dagger factory for the GMCRepository binding. It passes the GMCDataRemoteRepository from its
 * provider to RepositoryModule.provideGMCRepository and returns the result as the domain
 * interface.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.gmc.GMCDataRemoteRepository;
import com.dravinix.domain.repositories.GMCRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGMCRepositoryFactory implements Factory<GMCRepository> {
  private final Provider<GMCDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideGMCRepositoryFactory(Provider<GMCDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public GMCRepository get() {
    // The remote repository is resolved only when get() runs, once per call.
    return provideGMCRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideGMCRepositoryFactory create(Provider<GMCDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideGMCRepositoryFactory(remoteProvider);
  }

  public static GMCRepository provideGMCRepository(GMCDataRemoteRepository remote) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGMCRepository(remote));
  }
}
