/*
 * Authentication use case that sends login, single sign-on, magic-link, MFA, sign-up, email
 * verification, token and push-registration calls to AuthenticationRepository. Most methods only
 * forward their arguments; a few build a request object or add values themselves. verifyPhone,
 * initMFA, verifyMFA and verifyCode wrap their plain arguments in request models. getUserInfo
 * supplies the app's timezone offset and turns the access token into a bearer header. The class
 * holds no state of its own, so the order of calls is left to callers and the repository.
 */
package com.dravinix.domain.usecases

import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.request.InitMFARequest
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.models.request.VerifyCodeRequest
import com.dravinix.domain.models.request.VerifyPhoneRequest
import com.dravinix.domain.repositories.AuthenticationRepository
import org.json.JSONException

class AuthenticationUseCase(private val repository: AuthenticationRepository) {

    /**
     * login and loginWithoutToken take the timezone offset as Int, while the single sign-on and
     * sign-up methods take a Long.
     */
    suspend fun login(email: String, password: String, tzOffset: Int) = repository.login(email, password, tzOffset)
    suspend fun loginWithoutToken(email: String, password: String, tzOffset: Int) = repository.loginWithoutToken(email, password, tzOffset)
    suspend fun singleSignOn(code: String, uuid: String, tzOffset: Long) =
        repository.singleSignOn(code, uuid, tzOffset)

    suspend fun singleSignOnWithoutToken(code: String, uuid: String, tzOffset: Long) =
        repository.singleSignOnWithoutToken(code, uuid, tzOffset)

    suspend fun magicLinkLogin(magicLinkValue: String) =
        repository.verifyMagicLink(magicLinkValue)

    suspend fun verifyPhone(mobile: String, deliveryType: String) =
        repository.verifyPhone(VerifyPhoneRequest(mobile, deliveryType))

    suspend fun initMFA(mfaType: String, deliveryType: String) =
        repository.initMFA(InitMFARequest(mfaType, deliveryType))

    /**
     * verifyMFA and verifyCode build the same VerifyCodeRequest, with the literal "android" as its
     * third argument; only the repository method they call differs.
     */
    suspend fun verifyMFA(code: String, mfaType: String) =
        repository.verifyMFA(VerifyCodeRequest(code, mfaType, "android"))

    suspend fun verifyCode(code: String, mfaType: String) =
        repository.verifyCode(VerifyCodeRequest(code, mfaType, "android"))

    suspend fun loginFacebook(request: LoginRequest) =
        repository.loginFacebook(request)

    suspend fun loginFacebookWithoutToken(request: LoginRequest) =
        repository.loginFacebookWithoutToken(request)

    suspend fun logout(email: String) = repository.logout(email)

    /**
     * isAccountless defaults to false, so callers may leave it out. All other parameters are
     * required. Arguments are forwarded by name, so the repository's parameter order (password
     * comes later there) cannot swap values.
     */
    suspend fun signUp(
        name: String,
        email: String,
        password: String,
        uuid: String,
        isAccountless: Boolean = false,
        orgCode: String,
        department: String,
        country: String,
        customField1: String,
        customField2: String,
        groupCode: String,
        tzOffset: Long,
        referralCode: String
    ) = repository.signUp(
        name = name,
        email = email,
        uuid = uuid,
        isAccountless = isAccountless,
        orgCode = orgCode,
        department = department,
        country = country,
        customField1 = customField1,
        customField2 = customField2,
        password = password,
        groupCode = groupCode,
        tzOffset = tzOffset,
        referralCode = referralCode
    )

    @Throws(JSONException::class)
    suspend fun refreshAccessToken(refreshToken: String, email: String) =
        repository.refreshAccessToken(refreshToken, email)

    suspend fun checkEmailForOrganization(email: String) =
        repository.checkEmailForOrganization(email)

    suspend fun getPhoneCountries() = repository.getPhoneCountries()

    suspend fun forgotPassword(email: String) = repository.forgotPassword(email)

    @Throws(JSONException::class)
    suspend fun fcmToken(userId: Int, fcmToken: String, uuid: String) =
        repository.fcmToken(userId, fcmToken, uuid)

    @Throws(JSONException::class)
    suspend fun addOneSignalPlayer(userId: String, onesignalPlayerId: String, uuid: String) =
        repository.addOneSignalPlayer(userId, onesignalPlayerId, uuid)

    suspend fun checkUserIsVerified(userId: String) = repository.checkUserIsVerified(userId)
    @Throws(JSONException::class)
    suspend fun activateEmailWithOTP(userId: String, otp: String) =
        repository.activateEmailWithOTP(userId, otp)

    @Throws(JSONException::class)
    suspend fun getEmailVerificationOTP(userId: String) =
        repository.getEmailVerificationOTP(userId)

    @Throws(JSONException::class)
    suspend fun resendEmail(userId: String) = repository.resendEmail(userId)
    @Throws(JSONException::class)
    suspend fun editVerifyEmail(userId: String, email: String) =
        repository.editVerifyEmail(userId, email)

    /**
     * Unlike the other methods, getUserInfo takes no offset from the caller. It reads
     * getAppOffset() and widens it to Long. It also prefixes the token with "Bearer " to form an
     * authorization value, whatever the token holds.
     */
    suspend fun getUserInfo(
        userId: String,
        uuid: String,
        accessToken: String = ""
    ) = repository.getUserInfo(userId, getAppOffset().toLong(), uuid, "Bearer $accessToken")

    suspend fun getRecoveryCodes() = repository.getRecoveryCodes()

    suspend fun getNewRecoveryCodes() = repository.getNewRecoveryCodes()

    suspend fun removePhoneMFA(request: RemovePhoneRequest) = repository.removePhoneMFA(request)
    @Throws(JSONException::class)
    suspend fun completeOnboarding(userId: String) = repository.completeOnboarding(userId)
    suspend fun singleSignOnEmail(email: String, tzOffset: Long) = repository.singleSignOnEmail(email, tzOffset)
    suspend fun singleSignOnEmailWithoutAuth(email: String, tzOffset: Long) = repository.singleSignOnEmailWithoutAuth(email, tzOffset)
}
