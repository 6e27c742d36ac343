/*
 * Forwards each device syncing call to DeviceSyncingService. Most calls pass their arguments
 * straight through, but refreshToken and selectPrimaryDataSource first build a JSON request body,
 * and refreshToken also passes the token as a separate value with a Bearer prefix.
 */
package com.dravinix.data.sources.remote.device_syncing

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.common.toRequestBody
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.data.sources.services.DeviceSyncingService
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import org.json.JSONObject

class DeviceSyncingDataRemoteRepositoryImpl(
    private val service: DeviceSyncingService
): DeviceSyncingDataRemoteRepository {
    /**
     * Returns the service's wrapper without mapping, so whatever it holds reaches the caller
     * unchanged.
     */
    override suspend fun getIntegrationProviders(userId: String): BaseResponseWithErrorObject<List<DeviceSyncingProvider>> =
        service.getIntegrationProviders(userId)

    override suspend fun updateDeviceSyncingConnection(request: UpdateDeviceSyncingConnectionRequest): BaseResponseWithErrorObject<Boolean> =
        service.updateDeviceSyncingConnection(request)

    /**
     * The typed collect requests are handed over as objects, with no JSON built here, unlike
     * refreshToken and selectPrimaryDataSource.
     */
    override suspend fun collectAccelerometerData(request: CollectAccelerometerDataRequest): BaseResponseWithErrorObject<Boolean> =
        service.collectAccelerometerData(request)

    override suspend fun collectPedometerData(request: CollectPedometerDataRequest): BaseResponseWithErrorObject<Boolean> =
        service.collectPedometerData(request)

    override suspend fun collectSleepClassifyData(request: CollectSleepClassifyDataRequest): BaseResponseWithErrorObject<Boolean> =
        service.collectSleepClassifyData(request)

    override suspend fun collectSleepSegmentData(request: CollectSleepSegmentDataRequest): BaseResponseWithErrorObject<Boolean> =
        service.collectSleepSegmentData(request)

    override suspend fun refreshToken(refreshToken: String, email: String): RefreshAccessTokenResponse {
        // The token gets the prefix Bearer and one space, the form used by the Bearer
        // authorization scheme; a token abc becomes "Bearer abc".
        val bearerTxt = "Bearer $refreshToken"
        // Only the email goes into the body; the token travels separately as bearerTxt.
        val request = JSONObject().apply {
            put("email", email)
        }.toRequestBody()

        return service.refreshToken(bearerTxt, request)
    }

    override suspend fun selectPrimaryDataSource(userId: String, providerCode: String): BaseResponseWithErrorObject<Boolean> {
        // Both values go in as strings, under the keys user_id and provider_code.
        val request = JSONObject().apply {
            put("user_id", userId)
            put("provider_code", providerCode)
        }.toRequestBody()

        return service.selectPrimaryDataSource(request)
    }

    /**
     * Passes the user id directly with no body, like getIntegrationProviders.
     */
    override suspend fun getPrimaryDataSource(userId: String): BaseResponseWithErrorObject<PrimaryProvider> {
        return service.getPrimaryDataSource(userId)
    }
}
