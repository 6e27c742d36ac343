/*
 * Declares two groups of device-syncing operations: provider connection management, and sleep,
 * step and motion data. Connection calls return a Flow of Resource. On the data side, each collect
 * call sends a typed request and emits a Boolean outcome. The insert, getAll and delete calls work
 * on entity types with no Resource wrapper. Each data kind has its own entity and request type.
 */
package com.dravinix.domain.repositories

import com.dravinix.domain.entities.AccelerometerDataEntity
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.domain.entities.SleepClassifyEventEntity
import com.dravinix.domain.entities.SleepSegmentEventEntity
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import kotlinx.coroutines.flow.Flow

interface DeviceSyncingRepository {
    // region connection
    suspend fun getIntegrationProviders(userId: String): Flow<Resource<List<DeviceSyncingProvider>>>
    suspend fun getPrimaryDataSource(userId: String): Flow<Resource<PrimaryProvider?>>
    /**
     * Combines the results of getIntegrationProviders and getPrimaryDataSource in one Flow, and
     * the primary provider side may be null.
     */
    suspend fun getProvidersAndPrimarySource(userId: String): Flow<Resource<Pair<List<DeviceSyncingProvider>, PrimaryProvider?>>>
    suspend fun updateDeviceSyncingConnection(request: UpdateDeviceSyncingConnectionRequest): Flow<Resource<Boolean>>
    suspend fun selectPrimaryDataSource(userId: String, providerCode: String): Flow<Resource<Boolean>>
    suspend fun refreshAccessToken(refreshToken: String, email: String): Flow<Resource<String>>
    // endregion

    // region data sync
    suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest): Flow<Resource<Boolean>>
    suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest): Flow<Resource<Boolean>>
    suspend fun collectPedometerData(request: CollectPedometerDataRequest): Flow<Resource<Boolean>>
    suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest): Flow<Resource<Boolean>>

    /**
     * Sleep classify events are inserted and read as lists, and deleteSleepClassifyEvents takes no
     * filter, so it cannot target a subset.
     */
    suspend fun insertSleepClassifyEvents(sleepClassifyEvents: List<SleepClassifyEventEntity>)
    suspend fun getAllSleepClassifyEvents(): List<SleepClassifyEventEntity>
    suspend fun deleteSleepClassifyEvents()

    suspend fun insertSleepSegmentEvents(sleepSegmentEvents: List<SleepSegmentEventEntity>)
    suspend fun getAllSleepSegmentEvents(): List<SleepSegmentEventEntity>
    suspend fun deleteSleepSegmentEvents()

    /**
     * Pedometer data is inserted one entity at a time, unlike the list-based inserts of the other
     * kinds.
     */
    suspend fun insertPedometerData(data: PedometerDataEntity)
    suspend fun getAllPedometerData(): List<PedometerDataEntity>
    /**
     * deleteByIds and deletePedometerDataByIds both take a list of Int ids; only the latter names
     * the data kind it targets.
     */
    suspend fun deleteByIds(ids: List<Int>)
    suspend fun deletePedometerData()
    suspend fun deletePedometerDataByIds(ids: List<Int>)

    /**
     * Accelerometer data is inserted as a list and has no by-id delete, only
     * deleteAccelerometerData.
     */
    suspend fun insertAccelerometerData(data: List<AccelerometerDataEntity>)
    suspend fun getAllAccelerometerData(): List<AccelerometerDataEntity>
    suspend fun deleteAccelerometerData()
    // endregion
}
