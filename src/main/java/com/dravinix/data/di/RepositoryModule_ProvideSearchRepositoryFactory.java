/*
 * Supplies a SearchRepository by handing a SearchDataRemoteRepository to
 * RepositoryModule.INSTANCE.provideSearchRepository. That remote comes from the search remote
 * factory, which in turn needs the SearchService factory, so one request runs Retrofit, then
 * service, then remote, then repository.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.search.SearchDataRemoteRepository;
import com.dravinix.domain.repositories.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
    private final Provider<SearchDataRemoteRepository> remoteProvider;

    public RepositoryModule_ProvideSearchRepositoryFactory(
            Provider<SearchDataRemoteRepository> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public SearchRepository get() {
        // The remote is fetched again on every call and nothing is cached here, so whether
        // instances are shared depends on the provider passed in.
        return provideSearchRepository(remoteProvider.get());
    }

    public static RepositoryModule_ProvideSearchRepositoryFactory create(
            Provider<SearchDataRemoteRepository> remoteProvider) {
        return new RepositoryModule_ProvideSearchRepositoryFactory(remoteProvider);
    }

    public static SearchRepository provideSearchRepository(SearchDataRemoteRepository remote) {
        // A null from the module method makes checkNotNullFromProvides throw NullPointerException,
        // so get() never returns null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(remote));
    }
}
