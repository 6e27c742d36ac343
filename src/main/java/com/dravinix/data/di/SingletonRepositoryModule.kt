package com.dravinix.data.di

import com.dravinix.data.sources.remote.device_syncing.DeviceSyncingDataRemoteRepository
import com.dravinix.data.sources.remote.device_syncing.DeviceSyncingDataRemoteRepositoryImpl
import com.dravinix.data.sources.respositories.DeviceSyncingRepositoryImpl
import com.dravinix.data.sources.services.DeviceSyncingService
import com.dravinix.domain.dao.AccelerometerDao
import com.dravinix.domain.dao.PedometerDao
import com.dravinix.domain.dao.SleepClassifyEventDao
import com.dravinix.domain.dao.SleepSegmentEventDao
import com.dravinix.domain.di.DomainModule
import com.dravinix.domain.repositories.DeviceSyncingRepository
import com.dravinix.domain.usecases.DeviceSyncingUseCase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module object. None of its methods has a scope annotation, so each request for one of
 * these types runs its method again and builds a new instance. It takes its Retrofit from
 * DataModule, which it includes, since it is installed in the singleton component, above the
 * activity component where DataModule is installed. It includes RepositoryModule and DomainModule
 * for the same reason: view models and workers see only the singleton graph.
 */
@Module(includes = [DataModule::class, RepositoryModule::class, DomainModule::class])
object SingletonRepositoryModule {
    @Provides
    fun provideDeviceSyncingService(retrofit: Retrofit) : DeviceSyncingService{
        // Retrofit generates the service implementation from the interface's annotations, using
        // the base URL and converters of the injected Retrofit instance.
        return retrofit.create(DeviceSyncingService::class.java)
    }
    @Provides
    fun provideDeviceSyncingRepositoryRemote(deviceSyncingService: DeviceSyncingService, ) : DeviceSyncingDataRemoteRepository{
        return DeviceSyncingDataRemoteRepositoryImpl(deviceSyncingService)
    }

    @Provides
    fun provideDeviceSyncingRepository(
        pedometerDao: PedometerDao,
        sleepClassifyEventDao: SleepClassifyEventDao,
        sleepSegmentEventDao: SleepSegmentEventDao,
        accelerometerDao: AccelerometerDao,
        deviceSyncingDataRemoteRepository: DeviceSyncingDataRemoteRepository
    ) : DeviceSyncingRepository{
        // The four DAOs must be bound elsewhere in the graph. The remote repository comes from the
        // provider above.
        return DeviceSyncingRepositoryImpl(pedometerDao, sleepClassifyEventDao, sleepSegmentEventDao, accelerometerDao, deviceSyncingDataRemoteRepository)
    }
    @Provides
    fun provideDeviceSyncingUseCase(
        repository: DeviceSyncingRepository
    ): DeviceSyncingUseCase{
        return DeviceSyncingUseCase(repository)
    }
}
