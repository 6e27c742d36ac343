/*
 * Turns a Retrofit instance into a SearchService through
 * RepositoryModule.INSTANCE.provideSearchService. This is the first step of the search chain, and
 * its output feeds the search remote factory.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideSearchServiceFactory implements Factory<SearchService> {
    private final Provider<Retrofit> retrofitProvider;

    public RepositoryModule_ProvideSearchServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchService get() {
        // The Retrofit instance is pulled from the provider at every call, so this factory itself
        // never holds one.
        return provideSearchService(retrofitProvider.get());
    }

    public static RepositoryModule_ProvideSearchServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new RepositoryModule_ProvideSearchServiceFactory(retrofitProvider);
    }

    public static SearchService provideSearchService(Retrofit retrofit) {
        // If the module returns null, a NullPointerException is thrown here rather than letting
        // null reach the remote layer.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchService(retrofit));
    }
}
