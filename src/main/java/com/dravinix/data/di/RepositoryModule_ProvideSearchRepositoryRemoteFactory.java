/*
 * Builds the SearchDataRemoteRepository that the search repository factory consumes, by passing a
 * SearchService to RepositoryModule.INSTANCE.provideSearchRepositoryRemote. The service comes from
 * the provider given at construction, normally the SearchService factory, so this sits in the
 * middle of the Retrofit-to-repository chain.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.search.SearchDataRemoteRepository;
import com.dravinix.data.sources.services.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryRemoteFactory implements Factory<SearchDataRemoteRepository> {
    private final Provider<SearchService> searchServiceProvider;

    public RepositoryModule_ProvideSearchRepositoryRemoteFactory(
            Provider<SearchService> searchServiceProvider) {
        this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public SearchDataRemoteRepository get() {
        // Each call resolves the service again and invokes the module method again; this class
        // holds no instance of its own.
        return provideSearchRepositoryRemote(searchServiceProvider.get());
    }

    public static RepositoryModule_ProvideSearchRepositoryRemoteFactory create(
            Provider<SearchService> searchServiceProvider) {
        return new RepositoryModule_ProvideSearchRepositoryRemoteFactory(searchServiceProvider);
    }

    /**
     * Static so callers that already hold a SearchService can build the remote without a factory
     * instance; the result is null-checked the same way.
     */
    public static SearchDataRemoteRepository provideSearchRepositoryRemote(
            SearchService searchService) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepositoryRemote(searchService));
    }
}
