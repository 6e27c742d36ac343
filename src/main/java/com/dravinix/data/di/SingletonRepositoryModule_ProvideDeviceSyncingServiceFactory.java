/*
 * Turns a Retrofit instance into a DeviceSyncingService through
 * SingletonRepositoryModule.INSTANCE.provideDeviceSyncingService. This is the first step of the
 * syncing chain, and the service it yields feeds the device syncing remote factory.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.services.DeviceSyncingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingletonRepositoryModule_ProvideDeviceSyncingServiceFactory implements Factory<DeviceSyncingService> {
    private final Provider<Retrofit> retrofitProvider;

    public SingletonRepositoryModule_ProvideDeviceSyncingServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DeviceSyncingService get() {
        // Retrofit is taken from the provider at each call rather than stored, so this class holds
        // no network client between calls.
        return provideDeviceSyncingService(retrofitProvider.get());
    }

    public static SingletonRepositoryModule_ProvideDeviceSyncingServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new SingletonRepositoryModule_ProvideDeviceSyncingServiceFactory(retrofitProvider);
    }

    public static DeviceSyncingService provideDeviceSyncingService(Retrofit retrofit) {
        // A null module result throws NullPointerException here, so the remote factory never
        // receives null.
        return Preconditions.checkNotNullFromProvides(SingletonRepositoryModule.INSTANCE.provideDeviceSyncingService(retrofit));
    }
}
