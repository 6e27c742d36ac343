/*
 * Produces the DeviceSyncingUseCase, the end of the syncing chain, by handing a
 * DeviceSyncingRepository to SingletonRepositoryModule.INSTANCE.provideDeviceSyncingUseCase. That
 * repository comes from the five-input device syncing repository factory, so one use-case request
 * can pull in the DAOs, the remote repository, the service and Retrofit.
 */
package com.dravinix.data.di;

import com.dravinix.domain.repositories.DeviceSyncingRepository;
import com.dravinix.domain.usecases.DeviceSyncingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonRepositoryModule_ProvideDeviceSyncingUseCaseFactory implements Factory<DeviceSyncingUseCase> {
    private final Provider<DeviceSyncingRepository> repositoryProvider;

    public SingletonRepositoryModule_ProvideDeviceSyncingUseCaseFactory(
            Provider<DeviceSyncingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeviceSyncingUseCase get() {
        // Each call resolves the repository again, which may rebuild the whole dependency chain
        // unless the supplied provider reuses an instance.
        return provideDeviceSyncingUseCase(repositoryProvider.get());
    }

    public static SingletonRepositoryModule_ProvideDeviceSyncingUseCaseFactory create(
            Provider<DeviceSyncingRepository> repositoryProvider) {
        return new SingletonRepositoryModule_ProvideDeviceSyncingUseCaseFactory(repositoryProvider);
    }

    public static DeviceSyncingUseCase provideDeviceSyncingUseCase(
            DeviceSyncingRepository repository) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // get() never returns null.
        return Preconditions.checkNotNullFromProvides(SingletonRepositoryModule.INSTANCE.provideDeviceSyncingUseCase(repository));
    }
}
