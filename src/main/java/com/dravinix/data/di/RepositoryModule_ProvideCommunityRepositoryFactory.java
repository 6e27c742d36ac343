/*
 * Dagger factory for the CommunityRepository binding. It takes the CommunityDataRemoteRepository
 * from its provider and hands it to RepositoryModule.provideCommunityRepository, whose result is
 * what consumers of the domain interface receive.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.community.CommunityDataRemoteRepository;
import com.dravinix.domain.repositories.CommunityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final Provider<CommunityDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideCommunityRepositoryFactory(Provider<CommunityDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CommunityRepository get() {
    // The remote repository is requested only when get() runs, not when the factory is built.
    return provideCommunityRepository(remoteProvider.get());
  }

  public static RepositoryModule_ProvideCommunityRepositoryFactory create(Provider<CommunityDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideCommunityRepositoryFactory(remoteProvider);
  }

  public static CommunityRepository provideCommunityRepository(CommunityDataRemoteRepository remote) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCommunityRepository(remote));
  }
}
