package com.dravinix.data.sources.remote.device_syncing

import com.dravinix.data.bases.BaseResponse2
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider

/**
 * Device data sync calls. Every call except refreshToken wraps its result in BaseResponse2, and
 * the collect and select calls only report a Boolean.
 */
interface DeviceSyncingDataRemoteRepository {
    suspend fun getIntegrationProviders(userId: String): BaseResponse2<List<DeviceSyncingProvider>>
    suspend fun updateDeviceSyncingConnection(
        request: UpdateDeviceSyncingConnectionRequest
    ): BaseResponse2<Boolean>
    suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest): BaseResponse2<Boolean>
    suspend fun collectPedometerData(request: CollectPedometerDataRequest): BaseResponse2<Boolean>
    suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest): BaseResponse2<Boolean>
    suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest): BaseResponse2<Boolean>
    /**
     * Takes the raw refresh token, because the implementation adds the Bearer prefix itself.
     */
    suspend fun refreshToken(refreshToken: String, email: String): RefreshAccessTokenResponse
    suspend fun selectPrimaryDataSource(userId: String, providerCode: String): BaseResponse2<Boolean>
    suspend fun getPrimaryDataSource(userId: String): BaseResponse2<PrimaryProvider>
}
