/*
 * Assembles a DeviceSyncingRepository from four local DAOs (pedometer, sleep classify events,
 * sleep segment events, accelerometer) and a DeviceSyncingDataRemoteRepository, delegating
 * construction to SingletonRepositoryModule.INSTANCE. The remote input is produced by the device
 * syncing remote factory on top of the DeviceSyncingService factory, and the repository produced
 * here is what the device syncing use case factory consumes. The chain therefore runs Retrofit,
 * service, remote, repository (joined here by the DAOs), then use case. Unlike the single-input
 * factories, this one must resolve five providers before building anything.
 */
package com.dravinix.data.di;

import com.dravinix.data.sources.remote.device_syncing.DeviceSyncingDataRemoteRepository;
import com.dravinix.domain.dao.AccelerometerDao;
import com.dravinix.domain.dao.PedometerDao;
import com.dravinix.domain.dao.SleepClassifyEventDao;
import com.dravinix.domain.dao.SleepSegmentEventDao;
import com.dravinix.domain.repositories.DeviceSyncingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than the value itself, so every dependency is resolved only
 * when get() runs.
 */
public final class SingletonRepositoryModule_ProvideDeviceSyncingRepositoryFactory implements Factory<DeviceSyncingRepository> {
    private final Provider<PedometerDao> pedometerDaoProvider;

    private final Provider<SleepClassifyEventDao> sleepClassifyEventDaoProvider;

    private final Provider<SleepSegmentEventDao> sleepSegmentEventDaoProvider;

    private final Provider<AccelerometerDao> accelerometerDaoProvider;

    private final Provider<DeviceSyncingDataRemoteRepository> deviceSyncingDataRemoteRepositoryProvider;

    public SingletonRepositoryModule_ProvideDeviceSyncingRepositoryFactory(
            Provider<PedometerDao> pedometerDaoProvider,
            Provider<SleepClassifyEventDao> sleepClassifyEventDaoProvider,
            Provider<SleepSegmentEventDao> sleepSegmentEventDaoProvider,
            Provider<AccelerometerDao> accelerometerDaoProvider,
            Provider<DeviceSyncingDataRemoteRepository> deviceSyncingDataRemoteRepositoryProvider) {
        this.pedometerDaoProvider = pedometerDaoProvider;
        this.sleepClassifyEventDaoProvider = sleepClassifyEventDaoProvider;
        this.sleepSegmentEventDaoProvider = sleepSegmentEventDaoProvider;
        this.accelerometerDaoProvider = accelerometerDaoProvider;
        this.deviceSyncingDataRemoteRepositoryProvider = deviceSyncingDataRemoteRepositoryProvider;
    }

    @Override
    public DeviceSyncingRepository get() {
        // Java evaluates arguments left to right, so the pedometer DAO is resolved first and the
        // remote repository last. If any provider throws, the providers after it are never asked
        // and the module method is not called. Nothing is cached, so every call resolves all five
        // inputs and builds the repository again.
        return provideDeviceSyncingRepository(pedometerDaoProvider.get(), sleepClassifyEventDaoProvider.get(), sleepSegmentEventDaoProvider.get(), accelerometerDaoProvider.get(), deviceSyncingDataRemoteRepositoryProvider.get());
    }

    public static SingletonRepositoryModule_ProvideDeviceSyncingRepositoryFactory create(
            Provider<PedometerDao> pedometerDaoProvider,
            Provider<SleepClassifyEventDao> sleepClassifyEventDaoProvider,
            Provider<SleepSegmentEventDao> sleepSegmentEventDaoProvider,
            Provider<AccelerometerDao> accelerometerDaoProvider,
            Provider<DeviceSyncingDataRemoteRepository> deviceSyncingDataRemoteRepositoryProvider) {
        // Arguments go to the constructor in the same order they are received; all five have
        // distinct types, so a swapped pair would fail to compile rather than miswire.
        return new SingletonRepositoryModule_ProvideDeviceSyncingRepositoryFactory(pedometerDaoProvider, sleepClassifyEventDaoProvider, sleepSegmentEventDaoProvider, accelerometerDaoProvider, deviceSyncingDataRemoteRepositoryProvider);
    }

    public static DeviceSyncingRepository provideDeviceSyncingRepository(PedometerDao pedometerDao,
                                                                        SleepClassifyEventDao sleepClassifyEventDao,
                                                                        SleepSegmentEventDao sleepSegmentEventDao,
                                                                        AccelerometerDao accelerometerDao,
                                                                        DeviceSyncingDataRemoteRepository remote) {
        // Any null returned by the module method raises NullPointerException here; the five inputs
        // are passed through unchecked by this class.
        return Preconditions.checkNotNullFromProvides(SingletonRepositoryModule.INSTANCE.provideDeviceSyncingRepository(pedometerDao, sleepClassifyEventDao, sleepSegmentEventDao, accelerometerDao, remote));
    }
}
