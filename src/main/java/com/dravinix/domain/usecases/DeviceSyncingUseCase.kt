/*
 * Device-syncing use case that forwards every call to DeviceSyncingRepository without changing it.
 * The calls fall into two groups. The first group gets, inserts and deletes stored pedometer,
 * sleep segment, sleep classify and accelerometer entities. The second group sends Collect*Request
 * payloads and manages integration providers, connection updates and the primary data source for a
 * user. The class holds no state, and any pairing of reads, uploads and deletes is left to its
 * callers.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.entities.AccelerometerDataEntity
import com.dravinix.domain.entities.PedometerDataEntity
import com.dravinix.domain.entities.SleepClassifyEventEntity
import com.dravinix.domain.entities.SleepSegmentEventEntity
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.repositories.DeviceSyncingRepository

class DeviceSyncingUseCase(private val repository: DeviceSyncingRepository) {
    suspend fun getAllPedometerData() = repository.getAllPedometerData()
    /**
     * Pedometer data is inserted one entity per call, while the sleep and accelerometer insert
     * methods take a list.
     */
    suspend fun insertPedometerData(data: PedometerDataEntity) =
        repository.insertPedometerData(data)

    /**
     * deletePedometerData takes no filter, while deletePedometerDataByIds limits the delete to the
     * given ids.
     */
    suspend fun deletePedometerData() = repository.deletePedometerData()
    suspend fun deletePedometerDataByIds(ids: List<Int>) = repository.deletePedometerDataByIds(ids)
    suspend fun getAllSleepSegmentEvents() = repository.getAllSleepSegmentEvents()
    suspend fun insertSleepSegmentEvents(sleepSegmentEvents: List<SleepSegmentEventEntity>) =
        repository.insertSleepSegmentEvents(sleepSegmentEvents)

    suspend fun deleteSleepSegmentEvents() = repository.deleteSleepSegmentEvents()
    suspend fun getAllSleepClassifyEvents() = repository.getAllSleepClassifyEvents()
    suspend fun insertSleepClassifyEvents(sleepClassifyEvents: List<SleepClassifyEventEntity>) =
        repository.insertSleepClassifyEvents(sleepClassifyEvents)

    suspend fun deleteSleepClassifyEvents() = repository.deleteSleepClassifyEvents()
    suspend fun getAllAccelerometerData() = repository.getAllAccelerometerData()
    suspend fun insertAccelerometerData(data: List<AccelerometerDataEntity>) =
        repository.insertAccelerometerData(data)

    suspend fun deleteAccelerometerData() = repository.deleteAccelerometerData()

    /**
     * deleteByIds names no data type; which records the ids select is decided by the repository.
     */
    suspend fun deleteByIds(ids: List<Int>) = repository.deleteByIds(ids)

    suspend fun getIntegrationProviders(userId: String) =
        repository.getIntegrationProviders(userId)

    suspend fun updateDeviceSyncingConnection(request: UpdateDeviceSyncingConnectionRequest) =
        repository.updateDeviceSyncingConnection(request)

    /**
     * The collect methods send whole request objects built by callers; each kind of data has its
     * own request type and repository method.
     */
    suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest) =
        repository.collectAccelerometerData(request)

    suspend fun collectPedometerData(request: CollectPedometerDataRequest) =
        repository.collectPedometerData(request)

    suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest) =
        repository.collectSleepClassifyData(request)

    suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest) =
        repository.collectSleepSegmentData(request)

    /**
     * Token refresh here goes through DeviceSyncingRepository, not through the
     * AuthenticationUseCase method of the same name.
     */
    suspend fun refreshAccessToken(refreshToken: String, email: String) =
        repository.refreshAccessToken(refreshToken, email)

    /**
     * selectPrimaryDataSource stores a provider code for the user, and getPrimaryDataSource reads
     * the user's primary source back.
     */
    suspend fun selectPrimaryDataSource(userId: String, providerCode: String) =
        repository.selectPrimaryDataSource(userId, providerCode)

    suspend fun getPrimaryDataSource(userId: String) =
        repository.getPrimaryDataSource(userId)
}
