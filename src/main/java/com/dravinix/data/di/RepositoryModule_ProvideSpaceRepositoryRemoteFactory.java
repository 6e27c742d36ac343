/*
 * Builds the SpaceDataRemoteRepository consumed by the space repository factory, by passing a
 * SpaceService to RepositoryModule.INSTANCE.provideSpaceRepositoryRemote. The service arrives
 * through the provider given at construction, normally the SpaceService factory.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.spaces.SpaceDataRemoteRepository;
import com.dravinix.data.sources.services.SpaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSpaceRepositoryRemoteFactory implements Factory<SpaceDataRemoteRepository> {
    private final Provider<SpaceService> spaceServiceProvider;

    public RepositoryModule_ProvideSpaceRepositoryRemoteFactory(
            Provider<SpaceService> spaceServiceProvider) {
        this.spaceServiceProvider = spaceServiceProvider;
    }

    @Override
    public SpaceDataRemoteRepository get() {
        // Every get() resolves the service and calls the module again; no result is kept between
        // calls.
        return provideSpaceRepositoryRemote(spaceServiceProvider.get());
    }

    public static RepositoryModule_ProvideSpaceRepositoryRemoteFactory create(
            Provider<SpaceService> spaceServiceProvider) {
        return new RepositoryModule_ProvideSpaceRepositoryRemoteFactory(spaceServiceProvider);
    }

    /**
     * Static entry point for callers that already hold a SpaceService; a null result from the
     * module raises NullPointerException instead of being returned.
     */
    public static SpaceDataRemoteRepository provideSpaceRepositoryRemote(
            SpaceService spaceService) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSpaceRepositoryRemote(spaceService));
    }
}
