/*
 * Builds the UserDataRemoteRepository consumed by the user repository factory, by passing a
 * UserService to RepositoryModule.INSTANCE.provideUserRepositoryRemote. The service comes from
 * whatever provider was given at construction.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.user.UserDataRemoteRepository;
import com.dravinix.data.sources.services.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryRemoteFactory implements Factory<UserDataRemoteRepository> {
    private final Provider<UserService> apiServiceProvider;

    public RepositoryModule_ProvideUserRepositoryRemoteFactory(
            Provider<UserService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public UserDataRemoteRepository get() {
        // The service is fetched from the provider and the module is invoked afresh on each call.
        return provideUserRepositoryRemote(apiServiceProvider.get());
    }

    public static RepositoryModule_ProvideUserRepositoryRemoteFactory create(
            Provider<UserService> apiServiceProvider) {
        return new RepositoryModule_ProvideUserRepositoryRemoteFactory(apiServiceProvider);
    }

    public static UserDataRemoteRepository provideUserRepositoryRemote(UserService apiService) {
        // Static form for callers holding a UserService already; a null module result throws
        // NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepositoryRemote(apiService));
    }
}
