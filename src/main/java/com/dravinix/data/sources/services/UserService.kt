/*
 * Declares Retrofit calls for the user's profile, avatar upload, account deletion, benefits,
 * referrals, password changes and language setting. Profile updates send a typed
 * UserUpdateProfileRequest, while the referral, password and language calls send caller-built
 * RequestBody payloads. The avatar goes up as a multipart form.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.bases.BaseResponse
import com.dravinix.data.models.UserDto
import com.dravinix.data.models.employeebenefit.GetEmployeeBenefitsResponse
import com.dravinix.data.models.requests.UserUpdateProfileRequest
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.CommonUploadResponse
import com.dravinix.data.models.response.ReferralResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    @GET("/api/v1/users/profile/")
    suspend fun getProfileById(@Query("user_id") id: String): BaseResponse<UserDto>

    @Multipart
    @POST("/api/v1/users/profile/upload/")
    suspend fun updateAvatar(
        @Part("user_id") userId: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): CommonUploadResponse

    @POST("/api/v1/users/profile/")
    suspend fun updateProfile(@Body body: UserUpdateProfileRequest): CommonResponseWithErrorObject

    /**
     * Puts the id in the URL path rather than in the query, unlike the other user calls here.
     */
    @DELETE("/api/v1/users/{user_id}/")
    suspend fun delete(@Path("user_id") userId: String): CommonResponseWithErrorObject

    @GET("/api/v2/benefit/")
    suspend fun getBenefits(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long
    ): GetEmployeeBenefitsResponse

    @GET("/api/v1/users/referral/")
    suspend fun getReferral(@Query("user_id") id: String): ReferralResponse

    @POST("/api/v1/users/referral/send/")
    suspend fun sendEmailReferral(@Body body: RequestBody): CommonResponseWithErrorObject

    /**
     * Returns CommonResponse rather than CommonResponseWithErrorObject like most POSTs here; forgetPassword does
     * the same.
     */
    @POST("/api/v1/users/changepassword/")
    suspend fun changePassword(@Body body: RequestBody): CommonResponse

    @POST("/api/v1/users/forgetpassword/")
    suspend fun forgetPassword(@Body body: RequestBody): CommonResponse

    @POST("/api/v1/users/language/")
    suspend fun language(@Body body: RequestBody): CommonResponseWithErrorObject
}
