/*
 * Turns a Retrofit instance into a SpaceService through
 * RepositoryModule.INSTANCE.provideSpaceService. This is the first step of the space chain, and
 * its output feeds the space remote factory.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.SpaceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideSpaceServiceFactory implements Factory<SpaceService> {
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideSpaceServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SpaceService get() {
        // Retrofit is pulled from the provider on each call rather than stored.
        return provideSpaceService(retrofitProvider.get());
    }

    public static RepositoryModule_ProvideSpaceServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideSpaceServiceFactory(retrofitProvider);
    }

    public static SpaceService provideSpaceService(Retrofit retrofit) {
        // A null from the module raises NullPointerException here, before it can reach the remote
        // layer.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSpaceService(retrofit));
    }
}
