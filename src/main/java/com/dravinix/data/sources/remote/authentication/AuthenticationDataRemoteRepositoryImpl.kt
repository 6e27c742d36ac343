/*
 * Implements the remote half of authentication by forwarding each repository call to
 * AuthenticationService. Plain arguments are packed into request objects such as LoginRequest and
 * SingleSignOnRequest, or into JSON bodies built with JSONObject and turned into request bodies by
 * toRequestBody. Most methods return the service's result as-is; resendEmail reduces it to a
 * success flag and editVerifyEmail maps it to a domain model. The only state is the injected
 * service, so calls need no particular order.
 */
package com.dravinix.data.sources.remote.authentication

import com.dravinix.data.common.toRequestBody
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
import com.dravinix.data.sources.services.AuthenticationService
import com.dravinix.domain.models.EditVerifyEmailModel
import com.dravinix.domain.models.SingleSignOnModel
import com.dravinix.domain.models.request.InitMFARequest
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.models.request.SingleSignOnRequest
import com.dravinix.domain.models.request.VerifyCodeRequest
import com.dravinix.domain.models.request.VerifyPhoneRequest

import org.json.JSONObject

/**
 * Adds no caching, retries or exception handling, so any failure thrown by a service call reaches
 * the caller unchanged.
 */
class AuthenticationDataRemoteRepositoryImpl(
    private val service: AuthenticationService
) : AuthenticationDataRemoteRepository {
    override suspend fun login(email: String, password: String, tzOffset: Int): SignInUserDto {
        // Email and password are passed by position and tzOffset by name, so withoutAccessToken
        // keeps the constructor's default value.
        return service.login(LoginRequest(email, password, tzOffset = tzOffset))
    }

    override suspend fun loginWithoutToken(
        email: String,
        password: String,
        tzOffset: Int,
    ): SignInUserDto {
        // Same request as login, except withoutAccessToken = true marks it as the unauthenticated
        // variant and routes it to a different service call.
        return service.loginWithoutToken(
            LoginRequest(
                email,
                password,
                withoutAccessToken = true,
                tzOffset = tzOffset
            )
        )
    }

    /**
     * The code argument goes into the request's email field. This variant leaves
     * withoutAccessToken at its default, while singleSignOnWithoutToken below sets it to true.
     */
    override suspend fun singleSignOn(code: String, uuid: String, tzOffset: Long): UserDto {
        return service.singleSignOn(SingleSignOnRequest(email = code, uuid = uuid, tzOffset = tzOffset))
    }

    /**
     * Builds the same request as singleSignOn plus withoutAccessToken = true, and sends it through
     * a separate service method.
     */
    override suspend fun singleSignOnWithoutToken(code: String, uuid: String, tzOffset: Long): UserDto {
        return service.singleSignOnWithoutToken(
            SingleSignOnRequest(
                email = code,
                uuid = uuid,
                tzOffset = tzOffset,
                withoutAccessToken = true
            )
        )
    }

    override suspend fun magicLinkLogin(magicLinkValue: String): UserDto {
        return service.loginMagicLink(magicLinkValue)
    }

    override suspend fun verifyPhone(request: VerifyPhoneRequest): VerifyPhoneDto {
        return service.verifyPhone(request)
    }

    /**
     * initMFA, verifyPhone, verifyCode, verifyMFA and removePhoneMFA all return VerifyPhoneDto, so
     * callers can read each step of a phone or MFA flow with one model.
     */
    override suspend fun initMFA(request: InitMFARequest): VerifyPhoneDto =
        service.initMFA(request)

    override suspend fun verifyCode(request: VerifyCodeRequest): VerifyPhoneDto {
        return service.verifyCode(request)
    }

    override suspend fun verifyMFA(request: VerifyCodeRequest): VerifyPhoneDto {
        return service.verifyMFA(request)
    }

    override suspend fun loginFacebook(request: LoginRequest): UserDto {
        return service.loginFacebook(request)
    }

    override suspend fun loginFacebookWithoutToken(request: LoginRequest): UserDto {
        return service.loginFacebook(request)
    }

    override suspend fun logout(email: String): CommonResponseWithErrorObject {
        // Builds LoginRequest from the email alone, so every other request field keeps its
        // default.
        return service.logout(LoginRequest(email))
    }

    override suspend fun signUp(body: SignUpRequest): UserDto {
        return service.signUp(body)
    }

    override suspend fun refreshAccessToken(
        refreshToken: String,
        email: String
    ): RefreshAccessTokenResponse {
        // The refresh token travels as a header value with the "Bearer " prefix added here, and
        // the email travels in a JSON body. For example, the token abc becomes "Bearer abc" and
        // the body becomes {"email": ...}. Callers must pass the bare token, or the prefix will be
        // doubled.
        return service.refreshToken("Bearer $refreshToken", toRequestBody(JSONObject().apply {
            put("email", email)
        }))
    }

    override suspend fun forgotPassword(email: String): CommonResponse {
        return service.forgetPassword(LoginRequest(email))
    }

    override suspend fun fcmToken(userId: Int, fcmToken: String, uuid: String): CommonResponse {
        return service.fcmToken(
            toRequestBody(
                JSONObject().apply {
                    // userId is an Int here, so user_id is written as a JSON number. The other
                    // bodies in this class write it as a string.
                    put("user_id", userId)
                    put("fcm_token", fcmToken)
                    put("uuid", uuid)
                }
            )
        )
    }

    override suspend fun addOneSignalPlayer(
        userId: String,
        onesignalPlayerId: String,
        uuid: String
    ): CommonResponse {
        return service.addOneSignalPlayer(
            toRequestBody(
                JSONObject().apply {
                    // In this body user_id is put as a String, unlike fcmToken, which sends a
                    // number under the same key.
                    put("user_id", userId)
                    put("onesignal_player_id", onesignalPlayerId)
                    put("uuid", uuid)
                }
            )
        )
    }

    override suspend fun checkGroupCodeForOrganization(code: String): GroupCodeDto {
        return service.checkGroupCode(code)
    }

    override suspend fun checkEmailForOrganization(email: String): GroupCodeDto {
        return service.checkEmailForOrganization(email)
    }

    override suspend fun getPhoneCountries(): PhoneCountriesResponseDto {
        return service.getPhoneCountries()
    }

    override suspend fun getGroupCode(email: String): GetGroupCodeResponse {
        // Unlike checkEmailForOrganization, which passes the email as a direct argument, this
        // sends it inside a JSON body under the key "email".
        return service.getGroupCode(toRequestBody(JSONObject().apply {
            put("email", email)
        }))
    }

    override suspend fun checkUserIsVerified(userId: String): VerifyUserDto {
        return service.checkUserIsVerified(userId)
    }

    override suspend fun activateEmailWithOTP(userId: String, otp: String): VerifyUserDto {
        return service.activateEmailWithOTP(toRequestBody(JSONObject().apply {
            put("user_id", userId)
            put("otp", otp)
        }))
    }

    override suspend fun getEmailVerificationOTP(userId: String): GetEmailOTPDTO {
        return service.getEmailVerificationOTP(toRequestBody(JSONObject().apply {
            put("user_id", userId)
        }))
    }

    /**
     * Only the response's isSuccessful flag is returned. Any body or error detail from the server
     * is discarded.
     */
    override suspend fun resendEmail(userId: String): Boolean {
        return service.resendEmail(toRequestBody(JSONObject().apply {
            put("user_id", userId)
        })).isSuccessful
    }

    override suspend fun editVerifyEmail(userId: String, email: String): EditVerifyEmailModel {
        // The new address is sent under the key new_email. The service result is then converted to
        // the domain EditVerifyEmailModel by map().
        return service.editVerifyEmail(
            toRequestBody(
                JSONObject().apply {
                    put("user_id", userId)
                    put("new_email", email)
                }
            )
        ).map()
    }

    override suspend fun getUserInfo(
        userId: String,
        tzOffset: Long,
        uuid: String,
        authHeader: String
    ): GetUserInfoResponse {
        // authHeader is forwarded as-is as the token. Unlike refreshAccessToken, nothing is
        // prefixed here, so the caller must supply the full header value.
        return service.getUserInfo(
            userId = userId,
            tzOffset = tzOffset,
            uuid = uuid,
            token = authHeader
        )
    }

    /**
     * Neither recovery-code call takes any argument, so nothing built in this class identifies the
     * user for these requests.
     */
    override suspend fun getRecoveryCodes(): RecoveryResponseDto {
        return service.getRecoveryCodes()
    }

    override suspend fun getNewRecoveryCodes(): RecoveryResponseDto {
        return service.getNewRecoveryCodes()
    }

    override suspend fun removePhoneMFA(request: RemovePhoneRequest): VerifyPhoneDto {
        return service.removePhoneMFA(request)
    }

    override suspend fun completeOnboarding(userId: String): CommonResponseWithErrorObject {
        // Sends {"user_id": userId} with the id as a string, in the same shape as resendEmail and
        // getEmailVerificationOTP.
        return service.completeOnboarding(toRequestBody(JSONObject().apply {
            put("user_id", userId)
        }))
    }

    override suspend fun singleSignOnEmail(email: String, tzOffset: Long): SingleSignOnModel {
        return service.getSingleSignOnInfo(email = email, timeZoneOffset = tzOffset)
    }

    /**
     * This mirrors singleSignOnEmail but calls the service's WithoutAuth method. Both return the
     * domain SingleSignOnModel straight from the service, with no mapping step here.
     */
    override suspend fun singleSignOnEmailWithoutAuth(email: String, tzOffset: Long): SingleSignOnModel {
        return service.getSingleSignOnInfoWithoutAuth(email = email, timeZoneOffset = tzOffset)
    }
}
