/*
 * Dagger factory for FamilySharingDataRemoteRepository. It takes a FamilySharingService from its
 * provider and passes it to RepositoryModule.provideFamilySharingRepositoryRemote, yielding the
 * type that RepositoryModule_ProvideFamilySharingRepositoryFactory consumes.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.family_sharing.FamilySharingDataRemoteRepository;
import com.dravinix.data.sources.services.FamilySharingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFamilySharingRepositoryRemoteFactory implements Factory<FamilySharingDataRemoteRepository> {
  private final Provider<FamilySharingService> familySharingServiceProvider;

  public RepositoryModule_ProvideFamilySharingRepositoryRemoteFactory(Provider<FamilySharingService> familySharingServiceProvider) {
    this.familySharingServiceProvider = familySharingServiceProvider;
  }

  @Override
  public FamilySharingDataRemoteRepository get() {
    // The service is requested anew on every get(), so this factory caches nothing.
    return provideFamilySharingRepositoryRemote(familySharingServiceProvider.get());
  }

  public static RepositoryModule_ProvideFamilySharingRepositoryRemoteFactory create(Provider<FamilySharingService> familySharingServiceProvider) {
    // Stores the provider only; the service is not resolved here.
    return new RepositoryModule_ProvideFamilySharingRepositoryRemoteFactory(familySharingServiceProvider);
  }

  public static FamilySharingDataRemoteRepository provideFamilySharingRepositoryRemote(FamilySharingService familySharingService) {
    // A null result from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFamilySharingRepositoryRemote(familySharingService));
  }
}
