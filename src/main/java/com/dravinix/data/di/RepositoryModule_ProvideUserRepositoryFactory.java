/*
 * Supplies a UserRepository by passing a UserDataRemoteRepository to
 * RepositoryModule.INSTANCE.provideUserRepository. That remote is built by the user remote factory
 * from a UserService, so this is the last step of the user chain.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.user.UserDataRemoteRepository;
import com.dravinix.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
    private final Provider<UserDataRemoteRepository> remoteProvider;

    public RepositoryModule_ProvideUserRepositoryFactory(
            Provider<UserDataRemoteRepository> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public UserRepository get() {
        // The remote is resolved again on every call; this class caches nothing.
        return provideUserRepository(remoteProvider.get());
    }

    public static RepositoryModule_ProvideUserRepositoryFactory create(
            Provider<UserDataRemoteRepository> remoteProvider) {
        return new RepositoryModule_ProvideUserRepositoryFactory(remoteProvider);
    }

    public static UserRepository provideUserRepository(UserDataRemoteRepository remote) {
        // checkNotNullFromProvides throws NullPointerException on a null module result, so get()
        // never returns null.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(remote));
    }
}
