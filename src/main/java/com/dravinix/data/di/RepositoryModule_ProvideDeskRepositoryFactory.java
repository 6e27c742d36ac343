/*
 * Dagger factory for the DeskRepository binding. It feeds the DeskDataRemoteRepository from its
 * provider into RepositoryModule.provideDeskRepository and returns the result as the domain
 * interface.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.desk.DeskDataRemoteRepository;
import com.dravinix.domain.repositories.DeskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeskRepositoryFactory implements Factory<DeskRepository> {
  private final Provider<DeskDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideDeskRepositoryFactory(Provider<DeskDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DeskRepository get() {
    // The remote repository is resolved at call time, so each get() may receive a different
    // instance if the provider makes new ones.
    return provideDeskRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideDeskRepositoryFactory create(Provider<DeskDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideDeskRepositoryFactory(remoteProvider);
  }

  public static DeskRepository provideDeskRepository(DeskDataRemoteRepository remote) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDeskRepository(remote));
  }
}
