/*
 * Dagger factory for CommunityDataRemoteRepository. It obtains a CommunityService from its
 * provider and passes it to RepositoryModule.provideCommunityRepositoryRemote, producing the type
 * that RepositoryModule_ProvideCommunityRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.community.CommunityDataRemoteRepository;
import com.dravinix.data.sources.services.CommunityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommunityRepositoryRemoteFactory implements Factory<CommunityDataRemoteRepository> {
  private final Provider<CommunityService> communityServiceProvider;

  public RepositoryModule_ProvideCommunityRepositoryRemoteFactory(Provider<CommunityService> communityServiceProvider) {
    this.communityServiceProvider = communityServiceProvider;
  }

  @Override
  public CommunityDataRemoteRepository get() {
    // Each get() asks the provider for the service again, so this factory holds no instance.
    return provideCommunityRepositoryRemote(communityServiceProvider.get());
  }

  public static RepositoryModule_ProvideCommunityRepositoryRemoteFactory create(Provider<CommunityService> communityServiceProvider) {
    return new RepositoryModule_ProvideCommunityRepositoryRemoteFactory(communityServiceProvider);
  }

  public static CommunityDataRemoteRepository provideCommunityRepositoryRemote(CommunityService communityService) {
    // A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCommunityRepositoryRemote(communityService));
  }
}
