/*
 * Declares the Retrofit endpoints for sign-in, sign-up, password reset, token refresh,
 * multi-factor phone setup and session checks, single sign-on, email activation and onboarding,
 * each as a suspend function. Retrofit builds the implementation from the annotations, and each
 * path starting with a slash resolves against the host of the configured base URL, dropping any
 * path in that base. Methods that return a plain body type throw HttpException on a non-2xx reply.
 * The isAuthorizable and setVersion values are custom request headers, not standard HTTP ones.
 */
package com.dravinix.data.sources.services

import com.dravinix.data.models.EditVerifyEmailDto
import com.dravinix.data.models.GetEmailOTPDTO
import com.dravinix.data.models.GroupCodeDto
import com.dravinix.data.models.SignInUserDto
import com.dravinix.data.models.UserDto
import com.dravinix.data.models.VerifyUserDto
import com.dravinix.data.models.authentication.PhoneCountriesResponseDto
import com.dravinix.data.models.authentication.RecoveryResponseDto
import com.dravinix.data.models.authentication.VerifyPhoneDto
import com.dravinix.data.models.requests.SignUpRequest
import com.dravinix.data.models.response.CommonResponse
import com.dravinix.data.models.response.CommonResponseWithErrorObject
import com.dravinix.data.models.response.GetGroupCodeResponse
import com.dravinix.data.models.response.GetUserInfoResponse
import com.dravinix.data.models.response.RefreshAccessTokenResponse
import com.dravinix.domain.models.SingleSignOnModel
import com.dravinix.domain.models.request.InitMFARequest
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.models.request.SingleSignOnRequest
import com.dravinix.domain.models.request.VerifyCodeRequest
import com.dravinix.domain.models.request.VerifyPhoneRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationService {
    @GET("/api/v2/users/email/check/")
    suspend fun checkEmailForOrganization(
        @Query("email") email: String
    ): GroupCodeDto

    @POST("/api/v1/users/forgetpassword/")
    suspend fun fcmToken(@Body info: RequestBody): CommonResponse

    @Headers("isAuthorizable: false")
    @POST("/api/v1/users/forgetpassword/")
    suspend fun forgetPassword(@Body signInRequest: LoginRequest): CommonResponse

    @POST("/api/v2/users/group_code/request/")
    suspend fun getGroupCode(
        @Body group: RequestBody
    ): GetGroupCodeResponse

    @GET("/api/v2/users/group_code")
    suspend fun checkGroupCode(
        @Query("code") code: String
    ): GroupCodeDto

    @POST("/api/v1/mfa/phone/verify/")
    suspend fun verifyPhone(
        @Body request : VerifyPhoneRequest
    ): VerifyPhoneDto

    @POST("/api/v1/mfa/add/")
    suspend fun verifyCode(
        @Body request : VerifyCodeRequest
    ): VerifyPhoneDto

    @POST("/api/v1/mfa/remove/")
    suspend fun removePhoneMFA(
        @Body request : RemovePhoneRequest
    ): VerifyPhoneDto

    @POST("/api/v1/mfa/session/init/")
    suspend fun initMFA(
        @Body request : InitMFARequest
    ): VerifyPhoneDto

    @POST("/api/v1/mfa/session/verify/")
    suspend fun verifyMFA(
        @Body request : VerifyCodeRequest
    ): VerifyPhoneDto

    @POST("/api/v1/mfa/recovery_code/")
    suspend fun getNewRecoveryCodes(): RecoveryResponseDto

    @GET("/api/v1/mfa/phone/countries/")
    suspend fun getPhoneCountries(): PhoneCountriesResponseDto

    @GET("/api/v1/mfa/recovery_code/")
    suspend fun getRecoveryCodes(): RecoveryResponseDto

    @Headers("isAuthorizable: false")
    @POST("/api/v1/users/login/")
    suspend fun login(@Body signInRequest: LoginRequest): SignInUserDto

    /**
     * setVersion: false is sent alongside isAuthorizable: false; both are plain header lines that
     * Retrofit adds to the request unchanged.
     */
    @Headers("isAuthorizable: false", "setVersion: false")
    @POST("/api/v1/users/facebook/")
    suspend fun loginFacebook(@Body request: LoginRequest): UserDto

    @Headers("isAuthorizable: false", "setVersion: false")
    @POST("/api/v1/users/facebook/")
    suspend fun loginFacebookWithoutToken(@Body request: LoginRequest): UserDto

    @Headers("isAuthorizable: false")
    @POST("/api/v1/users/login/")
    suspend fun loginWithoutToken(@Body signInRequest: LoginRequest): SignInUserDto

    @GET("/api/v1/users/passwordless/validate")
    @Headers("isAuthorizable: false")
    suspend fun loginMagicLink(
        @Query("magic_code") magicCode: String,
    ): UserDto

    /**
     * The token string becomes the Authorization header exactly as passed, so any scheme prefix
     * must already be part of it; the body is a caller-built RequestBody that is sent unchanged.
     */
    @Headers("isAuthorizable: false")
    @POST("/api/v1/users/login/refresh/")
    suspend fun refreshToken(
        @Header("Authorization") token: String,
        @Body request: RequestBody
    ): RefreshAccessTokenResponse

    @POST("/api/v1/users/logout/")
    suspend fun logout(@Body body: LoginRequest): CommonResponseWithErrorObject

    /**
     * Returns Response rather than the bare body, so a non-2xx status does not throw; the caller
     * reads isSuccessful and the body itself.
     */
    @POST("/api/v2/users/account/activate/")
    suspend fun resendEmail(@Body requestBody: RequestBody): Response<CommonResponse>

    /**
     * Uses the same path as resendEmail, but as a GET with user_id in the query, so it is a
     * separate request from the POSTs to that path.
     */
    @GET("/api/v2/users/account/activate/")
    suspend fun checkUserIsVerified(@Query("user_id") userId: String): VerifyUserDto

    @POST("/api/v2/users/account/activate/otp/")
    suspend fun activateEmailWithOTP(@Body requestBody: RequestBody): VerifyUserDto

    /**
     * Posts the SignUpRequest object itself, which the registered converter serializes; the
     * RequestBody methods instead send bytes the caller has already built.
     */
    @POST("/api/v2/users/")
    @Headers("isAuthorizable: false")
    suspend fun signUp(@Body signUpRequest: SignUpRequest): UserDto

    // single sign on
    @GET("/api/v2/sso/check/")
    suspend fun getSingleSignOnInfo(
        @Query("email") email: String,
        @Query("tz_offset") timeZoneOffset: Long,
    ): SingleSignOnModel

    /**
     * tz_offset is a Long that Retrofit writes with toString, so -300 becomes tz_offset=-300 in
     * the query string.
     */
    @GET("/api/v2/sso/check/")
    suspend fun getSingleSignOnInfoWithoutAuth(
        @Query("email") email: String,
        @Query("tz_offset") timeZoneOffset: Long
    ): SingleSignOnModel


    @POST("/api/v2/sso/login/")
    suspend fun singleSignOn(@Body req: SingleSignOnRequest): UserDto

    @POST("/api/v2/sso/login/")
    suspend fun singleSignOnWithoutToken(@Body req: SingleSignOnRequest): UserDto

    /**
     * Same method and path as resendEmail, but the reply is decoded into GetEmailOTPDTO and a
     * non-2xx status throws instead of coming back as a Response.
     */
    @POST("/api/v2/users/account/activate/")
    suspend fun getEmailVerificationOTP(@Body body: RequestBody): GetEmailOTPDTO

    @POST("/api/v2/users/account/activate/edit/")
    suspend fun editVerifyEmail(@Body body: RequestBody): EditVerifyEmailDto

    /**
     * platform defaults to android through a Kotlin default argument, which is filled in before
     * Retrofit sees the call. Because token follows platform, a caller that leaves out platform
     * must pass token by name. The Authorization value is sent verbatim.
     */
    @GET("/api/v2/home/users/info/")
    @Headers("isAuthorizable: false")
    suspend fun getUserInfo(
        @Query("user_id") userId: String,
        @Query("tz_offset") tzOffset: Long,
        @Query("uuid") uuid: String,
        @Query("platform") platform: String = "android",
        @Header("Authorization") token: String,
    ): GetUserInfoResponse

    @POST("/api/v2/home/onboarding/complete/")
    suspend fun completeOnboarding(
        @Body body: RequestBody,
    ): CommonResponseWithErrorObject

    @POST("/api/v1/users/onesignal/player_id/")
    suspend fun addOneSignalPlayer(
        @Body body: RequestBody
    ): CommonResponse
}
