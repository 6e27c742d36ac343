/*
 * Declares the suspending remote calls of the authentication data layer. They cover sign-up,
 * several forms of login, phone and multi-factor checks, recovery codes, email verification, token
 * refresh, push registration, user info and logout. Most calls return data-layer transfer objects,
 * but email single sign-on and email editing return domain models directly. Methods marked with
 * @Throws declare JSONException so that Java callers see it as a checked exception, while Kotlin
 * callers are not forced to catch it.
 */
package com.dravinix.data.sources.remote.authentication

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
import com.dravinix.domain.models.EditVerifyEmailModel
import com.dravinix.domain.models.SingleSignOnModel
import com.dravinix.domain.models.request.InitMFARequest
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.models.request.VerifyCodeRequest
import com.dravinix.domain.models.request.VerifyPhoneRequest
import org.json.JSONException

interface AuthenticationDataRemoteRepository {
    suspend fun signUp(
        body: SignUpRequest
    ): UserDto

    suspend fun login(
        email: String,
        password: String,
        tzOffset: Int
    ): SignInUserDto

    suspend fun loginFacebook(request: LoginRequest): UserDto
    suspend fun loginFacebookWithoutToken(request: LoginRequest): UserDto
    /**
     * Takes the same credentials and returns the same type as login.
     */
    suspend fun loginWithoutToken(
        email: String,
        password: String,
        tzOffset: Int
    ): SignInUserDto

    suspend fun singleSignOnEmail(email: String, tzOffset: Long): SingleSignOnModel
    suspend fun singleSignOnEmailWithoutAuth(email: String, tzOffset: Long): SingleSignOnModel
    /**
     * Single sign-on completion takes a code plus a uuid. fcmToken, getUserInfo and
     * addOneSignalPlayer also take a uuid parameter.
     */
    suspend fun singleSignOn(code: String, uuid: String, tzOffset: Long): UserDto
    suspend fun singleSignOnWithoutToken(code: String, uuid: String, tzOffset: Long): UserDto
    suspend fun checkEmailForOrganization(email: String): GroupCodeDto
    suspend fun checkGroupCodeForOrganization(code: String): GroupCodeDto
    @Throws(JSONException::class)
    suspend fun fcmToken(userId: Int, fcmToken: String, uuid: String): CommonResponse
    suspend fun forgotPassword(email: String): CommonResponse
    suspend fun magicLinkLogin(magicLinkValue: String): UserDto

    suspend fun verifyPhone(request: VerifyPhoneRequest): VerifyPhoneDto
    suspend fun verifyCode(request: VerifyCodeRequest): VerifyPhoneDto
    suspend fun removePhoneMFA(request: RemovePhoneRequest): VerifyPhoneDto

    suspend fun initMFA(request: InitMFARequest): VerifyPhoneDto
    suspend fun verifyMFA(request: VerifyCodeRequest): VerifyPhoneDto

    @Throws(JSONException::class)
    suspend fun completeOnboarding(userId: String): CommonResponseWithErrorObject
    /**
     * Only this call takes an explicit authHeader string alongside the user id.
     */
    suspend fun getUserInfo(
        userId: String,
        tzOffset: Long,
        uuid: String,
        authHeader: String
    ): GetUserInfoResponse

    @Throws(JSONException::class)
    suspend fun refreshAccessToken(refreshToken: String, email: String): RefreshAccessTokenResponse
    /**
     * Both recovery-code calls take no arguments at all.
     */
    suspend fun getNewRecoveryCodes(): RecoveryResponseDto
    suspend fun getRecoveryCodes(): RecoveryResponseDto
    @Throws(JSONException::class)
    suspend fun resendEmail(userId: String): Boolean
    suspend fun checkUserIsVerified(userId: String): VerifyUserDto
    @Throws(JSONException::class)
    suspend fun activateEmailWithOTP(userId: String, otp: String): VerifyUserDto
    @Throws(JSONException::class)
    suspend fun addOneSignalPlayer(userId: String, onesignalPlayerId: String, uuid: String): CommonResponse
    @Throws(JSONException::class)
    suspend fun getEmailVerificationOTP(userId: String): GetEmailOTPDTO
    /**
     * Logout is keyed by email, not by user id.
     */
    suspend fun logout(email: String): CommonResponseWithErrorObject
    @Throws(JSONException::class)
    suspend fun editVerifyEmail(userId: String, email: String): EditVerifyEmailModel
    /**
     * Takes no input and returns the phone countries response object.
     */
    suspend fun getPhoneCountries(): PhoneCountriesResponseDto
    @Throws(JSONException::class)
    suspend fun getGroupCode(email: String): GetGroupCodeResponse
}
