/*
 * Supplies a SpaceRepository by passing a SpaceDataRemoteRepository to
 * RepositoryModule.INSTANCE.provideSpaceRepository. That remote comes from the space remote
 * factory, which needs the SpaceService factory, so a request runs Retrofit, then service, then
 * remote, then repository.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.spaces.SpaceDataRemoteRepository;
import com.dravinix.domain.repositories.SpaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSpaceRepositoryFactory implements Factory<SpaceRepository> {
    private final Provider<SpaceDataRemoteRepository> remoteProvider;

    public RepositoryModule_ProvideSpaceRepositoryFactory(
            Provider<SpaceDataRemoteRepository> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public SpaceRepository get() {
        // The remote is requested anew on each call; sharing depends only on the provider
        // supplied.
        return provideSpaceRepository(remoteProvider.get());
    }

    public static RepositoryModule_ProvideSpaceRepositoryFactory create(
            Provider<SpaceDataRemoteRepository> remoteProvider) {
        return new RepositoryModule_ProvideSpaceRepositoryFactory(remoteProvider);
    }

    public static SpaceRepository provideSpaceRepository(SpaceDataRemoteRepository remote) {
        // checkNotNullFromProvides throws NullPointerException when the module yields null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSpaceRepository(remote));
    }
}
