/*
 * Dagger factory for the FamilySharingRepository binding. It obtains the
 * FamilySharingDataRemoteRepository from its provider, passes it to
 * RepositoryModule.provideFamilySharingRepository, and returns that result as the domain
 * interface.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.family_sharing.FamilySharingDataRemoteRepository;
import com.dravinix.domain.repositories.FamilySharingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFamilySharingRepositoryFactory implements Factory<FamilySharingRepository> {
  private final Provider<FamilySharingDataRemoteRepository> remoteProvider;

  public RepositoryModule_ProvideFamilySharingRepositoryFactory(Provider<FamilySharingDataRemoteRepository> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public FamilySharingRepository get() {
    // The provider is consulted at every call, so nothing is stored between calls.
    return provideFamilySharingRepository(remoteProvider.get());
  }

  /**
   * Only stores the provider; no dependency is resolved until get() is called.
   */
  public static RepositoryModule_ProvideFamilySharingRepositoryFactory create(Provider<FamilySharingDataRemoteRepository> remoteProvider) {
    return new RepositoryModule_ProvideFamilySharingRepositoryFactory(remoteProvider);
  }

  public static FamilySharingRepository provideFamilySharingRepository(FamilySharingDataRemoteRepository remote) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFamilySharingRepository(remote));
  }
}
