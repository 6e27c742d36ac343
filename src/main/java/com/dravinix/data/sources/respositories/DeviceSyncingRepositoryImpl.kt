/*
 * Keeps pedometer, accelerometer, sleep segment and sleep classify records in local DAOs, and
 * talks to a remote service for device integration providers, data uploads, primary data source
 * choice and token refresh. The local methods pass each call straight to the matching DAO and add
 * no logic. Each remote method returns a cold Flow that emits a loading Resource first and then
 * one success or error Resource. Thrown exceptions are caught inside the flow and become a fixed
 * error message. The class holds no mutable state of its own beyond the injected DAOs and remote
 * repository.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.device_syncing.DeviceSyncingDataRemoteRepository
import com.dravinix.domain.dao.AccelerometerDao
import com.dravinix.domain.dao.PedometerDao
import com.dravinix.domain.dao.SleepClassifyEventDao
import com.dravinix.domain.dao.SleepSegmentEventDao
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
import com.dravinix.domain.repositories.DeviceSyncingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * All five dependencies come in through the constructor and are only read, so one instance can
 * serve any number of callers.
 */
class DeviceSyncingRepositoryImpl(
    private val pedometerDAO: PedometerDao,
    private val sleepClassifyEventDao: SleepClassifyEventDao,
    private val sleepSegmentEventDao: SleepSegmentEventDao,
    private val accelerometerDao: AccelerometerDao,
    private val remote: DeviceSyncingDataRemoteRepository
) : DeviceSyncingRepository {

    /**
     * Returns every stored pedometer row with no filtering or paging, so the cost grows with the
     * size of the table.
     */
    override suspend fun getAllPedometerData(): List<PedometerDataEntity> {
        return pedometerDAO.getAllPedometerData()
    }

    override suspend fun insertPedometerData(data: PedometerDataEntity) {
        return pedometerDAO.insertPedometerData(data)
    }

    override suspend fun deletePedometerData() {
        return pedometerDAO.deleteAll()
    }

    /**
     * Removes only the pedometer rows whose ids are listed. Rows saved after the id list was built
     * stay in place, unlike deletePedometerData, which clears the whole table.
     */
    override suspend fun deletePedometerDataByIds(ids: List<Int>) {
        return pedometerDAO.deleteByIds(ids)
    }

    override suspend fun getAllSleepSegmentEvents(): List<SleepSegmentEventEntity> {
        return sleepSegmentEventDao.getAll()
    }

    /**
     * Sleep events are inserted as a batch. Pedometer data is inserted one entity per call.
     */
    override suspend fun insertSleepSegmentEvents(sleepSegmentEvents: List<SleepSegmentEventEntity>) {
        return sleepSegmentEventDao.insertAll(sleepSegmentEvents)
    }

    override suspend fun deleteSleepSegmentEvents() {
        return sleepSegmentEventDao.deleteAll()
    }

    override suspend fun getAllSleepClassifyEvents(): List<SleepClassifyEventEntity> {
        return sleepClassifyEventDao.getAll()
    }

    override suspend fun insertSleepClassifyEvents(sleepClassifyEvents: List<SleepClassifyEventEntity>) {
        return sleepClassifyEventDao.insertAll(sleepClassifyEvents)
    }

    override suspend fun deleteSleepClassifyEvents() {
        return sleepClassifyEventDao.deleteAll()
    }

    override suspend fun getAllAccelerometerData(): List<AccelerometerDataEntity> {
        return accelerometerDao.getAllAccelerometerData()
    }

    override suspend fun insertAccelerometerData(data: List<AccelerometerDataEntity>) {
        return accelerometerDao.insertAccelerometerData(data)
    }

    override suspend fun deleteAccelerometerData() {
        return accelerometerDao.deleteAll()
    }

    /**
     * Despite its general name, this goes only to the accelerometer DAO and never touches the
     * pedometer or sleep tables.
     */
    override suspend fun deleteByIds(ids: List<Int>) {
        return accelerometerDao.deleteByIds(ids)
    }

    /**
     * The remote call runs only when the returned flow is collected, not when this suspend
     * function returns. Collecting the flow twice makes two network requests.
     */
    override suspend fun getIntegrationProviders(userId: String): Flow<Resource<List<DeviceSyncingProvider>>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.getIntegrationProviders(userId)
                // The response's success flag picks the branch. On success the provider list from
                // response.data is emitted as is.
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    // Uses the server's error message when it is non-null and otherwise the fixed
                    // text. No data is attached to the error Resource.
                    emit(
                        Resource.error(
                            response.error.message ?: "Error fetching integration providers", null
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception from the request or from reading the response ends as a generic
                // error. The stack trace is only printed, and the flow still completes normally.
                e.printStackTrace()
                emit(Resource.error("Error fetching integration providers", null))
            }
        }
    }

    override suspend fun getProvidersAndPrimarySource(userId: String): Flow<Resource<Pair<List<DeviceSyncingProvider>, PrimaryProvider>>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.getIntegrationProviders(userId)

            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
    }

    /**
     * On success this emits a literal true and ignores any payload in the response.
     */
    override suspend fun updateDeviceSyncingConnection(request: UpdateDeviceSyncingConnectionRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.updateDeviceSyncingConnection(request)
                if (response.success) {
                    emit(Resource.success(true))
                } else {
                    // This failure branch ignores response.error and always emits the fixed text,
                    // unlike the other remote methods.
                    emit(Resource.error("Error updating device syncing connection", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error updating device syncing connection", null))
            }
        }
    }

    /**
     * Unlike updateDeviceSyncingConnection, this forwards response.data as the success value, so
     * the server's boolean is what the caller sees.
     */
    override suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.collectAccelerometerData(request)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error syncing accelerometer data", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error syncing accelerometer data", null))
            }
        }
    }

    /**
     * Follows the same loading, then success or error, shape as collectAccelerometerData, with its
     * own fallback message.
     */
    override suspend fun collectPedometerData(request: CollectPedometerDataRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.collectPedometerData(request)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error syncing pedometer data", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error syncing pedometer data", null))
            }
        }
    }

    /**
     * Sleep classify and sleep segment uploads share the same fallback text. From the message
     * alone, a caller cannot tell which upload failed.
     */
    override suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.collectSleepClassifyData(request)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error syncing sleep data", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error syncing sleep data", null))
            }
        }
    }

    /**
     * Apart from the request type and the remote method it calls, this is the same as
     * collectSleepClassifyData.
     */
    override suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.collectSleepSegmentData(request)
                if (response.success) {
                    emit(Resource.success(response.data))
                } else {
                    emit(Resource.error(response.error.message ?: "Error syncing sleep data", null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error syncing sleep data", null))
            }
        }
    }

    /**
     * The email is passed along with the refresh token to the remote refresh call.
     */
    override suspend fun refreshAccessToken(
        refreshToken: String,
        email: String
    ): Flow<Resource<String>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.refreshToken(refreshToken, email)
                // Success depends on a blank error string, not on a success flag. For example, an
                // error of "" or " " emits the access token, while "expired" emits an error.
                if (response.error.isBlank()) {
                    emit(Resource.success(response.accessToken))
                } else {
                    // The server's error text is passed on unchanged, with no fallback, because it
                    // is already known to be non-blank here.
                    emit(Resource.error(response.error, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error refreshing access token", null))
            }
        }
    }

    /**
     * The user id and provider code go to the remote call as they are, with no checks here. A
     * success response emits true, whatever data it carries.
     */
    override suspend fun selectPrimaryDataSource(
        userId: String,
        providerCode: String
    ): Flow<Resource<Boolean>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.selectPrimaryDataSource(userId, providerCode)
                if (response.success) {
                    emit(Resource.success(true))
                } else {
                    emit(
                        Resource.error(response.error.message ?: "Error selecting primary data source", null)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error selecting primary data source", null))
            }
        }
    }

    /**
     * On success, response.data is emitted as the PrimaryProvider. Whether it can be null is left
     * to the remote response type.
     */
    override suspend fun getPrimaryDataSource(userId: String): Flow<Resource<PrimaryProvider>> {
        return flow {
            emit(Resource.loading())
            try {
                val response = remote.getPrimaryDataSource(userId)
                if (response.success) {
                    // Callers should read this value only from the success Resource. The loading
                    // and error Resources carry no provider.
                    emit(Resource.success(response.data))
                } else {
                    emit(
                        Resource.error(response.error.message ?: "Error getting primary data source", null)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(Resource.error("Error getting primary data source", null))
            }
        }
    }

}
