/*
 * Declares the remote calls behind device syncing: listing a user's integration providers,
 * updating a connection, sending accelerometer, pedometer and sleep data, refreshing a token, and
 * setting or reading the primary data source.
 */
package com.dravinix.data.sources.remote.device_syncing

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider

/**
 * Device data sync calls. Every call except refreshToken wraps its result in BaseResponseWithErrorObject, and
 * the collect and select calls only report a Boolean.
 */
interface DeviceSyncingDataRemoteRepository {
    suspend fun getIntegrationProviders(userId: String): BaseResponseWithErrorObject<List<DeviceSyncingProvider>>
    suspend fun updateDeviceSyncingConnection(
        request: UpdateDeviceSyncingConnectionRequest
    ): BaseResponseWithErrorObject<Boolean>
    /**
     * Each collect call takes its own typed request object, so every data kind has its own request
     * shape.
     */
    suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest): BaseResponseWithErrorObject<Boolean>
    suspend fun collectPedometerData(request: CollectPedometerDataRequest): BaseResponseWithErrorObject<Boolean>
    suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest): BaseResponseWithErrorObject<Boolean>
    suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest): BaseResponseWithErrorObject<Boolean>
    /**
     * refreshToken takes a refresh token and an email instead of a user id, and returns its own
     * response type.
     */
    suspend fun refreshToken(refreshToken: String, email: String): RefreshAccessTokenResponse
    /**
     * selectPrimaryDataSource names the provider by a String code, while getPrimaryDataSource
     * returns a PrimaryProvider for the same user id.
     */
    suspend fun selectPrimaryDataSource(userId: String, providerCode: String): BaseResponseWithErrorObject<Boolean>
    suspend fun getPrimaryDataSource(userId: String): BaseResponseWithErrorObject<PrimaryProvider>
}
