/*
 * Declares the Retrofit endpoints for device integration: listing providers, reading and choosing
 * the primary data source, updating a connection, and uploading pedometer, sleep and accelerometer
 * readings. Every reply except the token refresh is decoded as BaseResponseWithErrorObject, with
 * Boolean for the writes. It also declares the same token-refresh request as
 * AuthenticationService, with the Authorization value passed verbatim.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponseWithErrorObject
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.domain.models.PrimaryProvider
import com.dravinix.domain.models.request.CollectAccelerometerDataRequest
import com.dravinix.domain.models.request.CollectPedometerDataRequest
import com.dravinix.domain.models.request.CollectSleepClassifyDataRequest
import com.dravinix.domain.models.request.CollectSleepSegmentDataRequest
import com.dravinix.domain.models.request.UpdateDeviceSyncingConnectionRequest
import com.dravinix.domain.models.setting.DeviceSyncingProvider
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface DeviceSyncingService {
    @Headers("isAuthorizable: false")
    @POST("/api/v1/users/login/refresh/")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
        @Body request: RequestBody,
    ): RefreshAccessTokenResponse

    /**
     * deviceOs defaults to android through a Kotlin default argument, so callers can pass only
     * user_id.
     */
    @GET("/api/v1/users/device_integration/")
    suspend fun getIntegrationProviders(
        @Query("user_id") userId: String,
        @Query("device_os") deviceOs: String = "android",
    ): BaseResponseWithErrorObject<List<DeviceSyncingProvider>>

    @GET("/api/v1/users/device_integration/connection/primary/")
    suspend fun getPrimaryDataSource(
        @Query("user_id") userId: String,
    ): BaseResponseWithErrorObject<PrimaryProvider>

    @POST("/api/v1/users/device_integration/connection/primary/")
    suspend fun selectPrimaryDataSource(
        @Body body: RequestBody,
    ): BaseResponseWithErrorObject<Boolean>

    /**
     * The registered converter serializes typed request objects like this one, whereas
     * selectPrimaryDataSource takes a RequestBody the caller has already built.
     */
    @POST("/api/v1/users/device_integration/connection/")
    suspend fun updateDeviceSyncingConnection(
        @Body request: UpdateDeviceSyncingConnectionRequest
    ): BaseResponseWithErrorObject<Boolean>

    /**
     * Each collect endpoint posts one typed request and gets a Boolean inside the wrapper; a
     * non-2xx reply throws rather than returning false.
     */
    @POST("/api/v1/collect/pedometer/")
    suspend fun collectPedometerData(
        @Body request: CollectPedometerDataRequest
    ): BaseResponseWithErrorObject<Boolean>

    @POST("/api/v1/collect/sleep/segment/")
    suspend fun collectSleepSegmentData(
        @Body request: CollectSleepSegmentDataRequest
    ): BaseResponseWithErrorObject<Boolean>

    @POST("/api/v1/collect/accelerometer/")
    suspend fun collectAccelerometerData(
        @Body request: CollectAccelerometerDataRequest
    ): BaseResponseWithErrorObject<Boolean>

    @POST("/api/v1/collect/sleep/classify/")
    suspend fun collectSleepClassifyData(
        @Body request: CollectSleepClassifyDataRequest
    ): BaseResponseWithErrorObject<Boolean>
}
