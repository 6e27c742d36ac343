/*
 * Implements the domain AuthenticationRepository by forwarding every call to an
 * AuthenticationDataRemoteRepository and reshaping the reply. Most methods call map() on the
 * remote response to get the domain model. A few reduce the response to a single field, flag or
 * string, or return the remote value unchanged. The class keeps no state beyond the remote
 * reference, so its methods need no particular call order.
 */
package com.dravinix.data.sources.respositories

import com.dravinix.data.sources.remote.authentication.AuthenticationDataRemoteRepository
import com.dravinix.domain.models.EditVerifyEmailModel
import com.dravinix.domain.models.GetEmailOTPModel
import com.dravinix.domain.models.GroupCodeModel
import com.dravinix.domain.models.SignInSignUpErrorModel
import com.dravinix.domain.models.SignInUserModel
import com.dravinix.domain.models.SingleSignOnModel
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.VerifyUserModel
import com.dravinix.domain.models.authentication.PhoneCountryModel
import com.dravinix.domain.models.authentication.RecoveryResponseModel
import com.dravinix.domain.models.authentication.VerifyPhoneModel
import com.dravinix.domain.models.request.InitMFARequest
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.models.request.VerifyCodeRequest
import com.dravinix.domain.models.request.VerifyPhoneRequest
import com.dravinix.domain.repositories.AuthenticationRepository
import com.dravinix.data.models.requests.SignUpRequest

/**
 * The single constructor dependency is the only collaborator; every override delegates to it, so
 * remote errors and exceptions reach the caller unchanged.
 */
class AuthenticationRepositoryImpl(private val remote: AuthenticationDataRemoteRepository) :
    AuthenticationRepository {

    override suspend fun login(
        email: String,
        password: String,
        tzOffset: Int
    ): SignInUserModel =
        remote.login(email, password, tzOffset).map()

    override suspend fun loginWithoutToken(
        email: String,
        password: String,
        tzOffset: Int
    ): SignInUserModel =
        remote.loginWithoutToken(email, password, tzOffset).map()

    override suspend fun singleSignOn(
        code: String,
        uuid: String,
        tzOffset: Long
    ): UserModel =
        remote.singleSignOn(code, uuid, tzOffset).map()

    override suspend fun singleSignOnWithoutToken(
        code: String,
        uuid: String,
        tzOffset: Long
    ): UserModel =
        remote.singleSignOn(code, uuid, tzOffset).map()

    override suspend fun verifyMagicLink(magicLinkValue: String): UserModel =
        remote.magicLinkLogin(magicLinkValue).map()

    override suspend fun verifyPhone(request: VerifyPhoneRequest): VerifyPhoneModel =
        remote.verifyPhone(request).map()

    override suspend fun initMFA(request: InitMFARequest): VerifyPhoneModel =
        remote.initMFA(request).map()

    override suspend fun verifyCode(request: VerifyCodeRequest): VerifyPhoneModel =
        remote.verifyCode(request).map()

    override suspend fun verifyMFA(request: VerifyCodeRequest): VerifyPhoneModel =
        remote.verifyMFA(request).map()

    override suspend fun loginFacebook(request: LoginRequest): UserModel =
        remote.loginFacebook(request).map()

    override suspend fun loginFacebookWithoutToken(request: LoginRequest): UserModel =
        remote.loginFacebook(request).map()

    /**
     * Turns the remote success flag into one of two fixed strings: a response with success true
     * gives "success", anything else gives "failed".
     */
    override suspend fun logout(email: String): String {
        val result = remote.logout(email)
        return if (result.success) "success" else "failed"
    }

    override suspend fun signUp(
        name: String,
        email: String,
        uuid: String,
        isAccountless: Boolean,
        orgCode: String,
        department: String,
        country: String,
        customField1: String,
        customField2: String,
        password: String,
        groupCode: String,
        tzOffset: Long,
        referralCode: String
    ): Pair<UserModel, SignInSignUpErrorModel?> {
        // Arguments are positional and in a different order from this method's parameters, for
        // example password moves to third place. Since most are Strings, reordering the
        // SignUpRequest constructor would compile and silently swap values.
        val request = SignUpRequest(name, email, password, country, department, customField1, customField2, orgCode, groupCode, isAccountless, uuid, referralCode, tzOffset)
        val response = remote.signUp(request)
        // Returns the mapped user together with the raw, possibly null, error from the same
        // response, so callers must check the second value rather than rely on an exception.
        return Pair(
            response.map(),
            response.error
        )
    }

    /**
     * Only the accessToken field of the refresh response is passed on; any other fields in that
     * reply are dropped here.
     */
    override suspend fun refreshAccessToken(refreshToken: String, email: String): String =
        remote.refreshAccessToken(refreshToken, email).accessToken

    /**
     * Passes back the results field of the reply as the method's result.
     */
    override suspend fun forgotPassword(email: String): String =
        remote.forgotPassword(email).results

    override suspend fun fcmToken(
        userId: Int,
        fcmToken: String,
        uuid: String
    ): Boolean =
        remote.fcmToken(userId, fcmToken, uuid).success.isNotEmpty()

    override suspend fun addOneSignalPlayer(
        userId: String,
        onesignalPlayerId: String,
        uuid: String
    ): String =
        remote.addOneSignalPlayer(userId, onesignalPlayerId, uuid).success

    override suspend fun checkGroupCodeForOrganization(code: String): GroupCodeModel =
        remote.checkGroupCodeForOrganization(code).map()

    override suspend fun checkEmailForOrganization(
        email: String
    ): GroupCodeModel =
        remote.checkEmailForOrganization(email).map()


    override suspend fun getPhoneCountries(): List<PhoneCountryModel> =
        remote.getPhoneCountries().data?.map() ?: emptyList()

    override suspend fun requestGroupCode(email: String): String =
        remote.getGroupCode(email).error?.message ?: ""

    override suspend fun checkUserIsVerified(
        userId: String
    ): VerifyUserModel =
        remote.checkUserIsVerified(userId).map()

    override suspend fun activateEmailWithOTP(
        userId: String,
        otp: String
    ): VerifyUserModel =
        remote.activateEmailWithOTP(userId, otp).map()

    override suspend fun getEmailVerificationOTP(
        userId: String
    ): GetEmailOTPModel =
        remote.getEmailVerificationOTP(userId).map()

    override suspend fun getUserInfo(
        userId: String,
        tzOffset: Long,
        uuid: String,
        authHeader: String
    ): UserInfoModel =
        remote.getUserInfo(userId, tzOffset, uuid, authHeader).data!!

    override suspend fun getRecoveryCodes(): RecoveryResponseModel =
        remote.getRecoveryCodes().map()

    override suspend fun getNewRecoveryCodes(): RecoveryResponseModel =
        remote.getNewRecoveryCodes().map()

    override suspend fun removePhoneMFA(request: RemovePhoneRequest): VerifyPhoneModel =
        remote.removePhoneMFA(request).map()

    override suspend fun resendEmail(userId: String): Boolean =
        remote.resendEmail(userId)

    override suspend fun editVerifyEmail(userId: String, email: String): EditVerifyEmailModel =
        remote.editVerifyEmail(userId, email)

    override suspend fun completeOnboarding(userId: String): Boolean =
        remote.completeOnboarding(userId).success

    override suspend fun singleSignOnEmail(
        email: String,
        tzOffset: Long
    ): SingleSignOnModel =
        remote.singleSignOnEmail(email, tzOffset)

    override suspend fun singleSignOnEmailWithoutAuth(
        email: String,
        tzOffset: Long
    ): SingleSignOnModel =
        remote.singleSignOnEmailWithoutAuth(email, tzOffset)


}
