/*
 * Builds the DeviceSyncingDataRemoteRepository that the device syncing repository factory takes as
 * its fifth input, by passing a DeviceSyncingService to
 * SingletonRepositoryModule.INSTANCE.provideDeviceSyncingRepositoryRemote. The service comes from
 * the provider given at construction, normally the DeviceSyncingService factory, so this is the
 * network-facing middle of the syncing chain.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.device_syncing.DeviceSyncingDataRemoteRepository;
import com.dravinix.data.sources.services.DeviceSyncingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonRepositoryModule_ProvideDeviceSyncingRepositoryRemoteFactory implements Factory<DeviceSyncingDataRemoteRepository> {
    private final Provider<DeviceSyncingService> deviceSyncingServiceProvider;

    public SingletonRepositoryModule_ProvideDeviceSyncingRepositoryRemoteFactory(
            Provider<DeviceSyncingService> deviceSyncingServiceProvider) {
        this.deviceSyncingServiceProvider = deviceSyncingServiceProvider;
    }

    @Override
    public DeviceSyncingDataRemoteRepository get() {
        // The service is resolved and the module invoked afresh on each call; any sharing of the
        // remote depends on the provider passed in.
        return provideDeviceSyncingRepositoryRemote(deviceSyncingServiceProvider.get());
    }

    public static SingletonRepositoryModule_ProvideDeviceSyncingRepositoryRemoteFactory create(
            Provider<DeviceSyncingService> deviceSyncingServiceProvider) {
        return new SingletonRepositoryModule_ProvideDeviceSyncingRepositoryRemoteFactory(deviceSyncingServiceProvider);
    }

    /**
     * Static entry point for callers holding a service already; a null from the module raises
     * NullPointerException instead of being returned.
     */
    public static DeviceSyncingDataRemoteRepository provideDeviceSyncingRepositoryRemote(
            DeviceSyncingService deviceSyncingService) {
        return Preconditions.checkNotNullFromProvides(SingletonRepositoryModule.INSTANCE.provideDeviceSyncingRepositoryRemote(deviceSyncingService));
    }
}
