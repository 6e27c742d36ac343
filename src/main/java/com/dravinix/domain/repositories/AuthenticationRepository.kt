/*
 * Declares suspend authentication operations: password and single sign-on logins, phone and
 * multi-factor verification, recovery codes, sign-up, email verification and push-token
 * registration. None of the calls uses Flow or Resource; each returns its result directly, and
 * several return a nullable String. UserModel, SignInUserModel and VerifyPhoneModel are each
 * returned by several different entry points.
 */
package com.dravinix.domain.repositories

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

import kotlin.Pair

import org.json.JSONException

interface AuthenticationRepository {

    /**
     * login and loginWithoutToken have identical parameters and return type, so only the chosen
     * name decides which runs; the same holds for the two loginFacebook calls.
     */
    suspend fun login(email: String, password: String, tzOffset: Int): SignInUserModel

    suspend fun loginFacebookWithoutToken(request: LoginRequest): UserModel

    suspend fun loginFacebook(request: LoginRequest): UserModel

    suspend fun verifyMagicLink(magicLinkValue: String): UserModel

    /**
     * verifyPhone, verifyCode, initMFA, removePhoneMFA and verifyMFA all return VerifyPhoneModel,
     * and verifyCode and verifyMFA take the same VerifyCodeRequest type.
     */
    suspend fun verifyPhone(request: VerifyPhoneRequest): VerifyPhoneModel

    suspend fun verifyCode(request: VerifyCodeRequest): VerifyPhoneModel

    suspend fun initMFA(request: InitMFARequest): VerifyPhoneModel

    suspend fun removePhoneMFA(request: RemovePhoneRequest): VerifyPhoneModel

    suspend fun verifyMFA(request: VerifyCodeRequest): VerifyPhoneModel

    /**
     * Neither recovery-code call takes a user id, so the caller does not choose which account they
     * apply to.
     */
    suspend fun getRecoveryCodes(): RecoveryResponseModel

    suspend fun getNewRecoveryCodes(): RecoveryResponseModel

    suspend fun loginWithoutToken(email: String, password: String, tzOffset: Int): SignInUserModel

    /**
     * Returns String?, as do refreshAccessToken, logout, addOneSignalPlayer and requestGroupCode,
     * so callers must handle null.
     */
    suspend fun forgotPassword(email: String): String?

    @Throws(JSONException::class)
    suspend fun refreshAccessToken(refreshToken: String, email: String): String?

    suspend fun logout(email: String): String?

    suspend fun signUp(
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
    ): Pair<UserModel, SignInSignUpErrorModel?>

    @Throws(JSONException::class)
    suspend fun editVerifyEmail(userId: String, email: String): EditVerifyEmailModel

    suspend fun checkUserIsVerified(userId: String): VerifyUserModel

    @Throws(JSONException::class)
    suspend fun resendEmail(userId: String): Boolean

    /**
     * userId is an Int here, though every other method in this interface takes it as a String.
     */
    @Throws(JSONException::class)
    suspend fun fcmToken(userId: Int, fcmToken: String, uuid: String): Boolean

    /**
     * The auth header is passed in explicitly as a String alongside userId, tzOffset and uuid.
     */
    suspend fun getUserInfo(userId: String, tzOffset: Long, uuid: String, authHeader: String): UserInfoModel

    @Throws(JSONException::class)
    suspend fun addOneSignalPlayer(userId: String, onesignalPlayerId: String, uuid: String): String?

    @Throws(JSONException::class)
    suspend fun completeOnboarding(userId: String): Boolean

    suspend fun getPhoneCountries(): List<PhoneCountryModel>

    suspend fun checkEmailForOrganization(email:String): GroupCodeModel

    suspend fun checkGroupCodeForOrganization(code: String): GroupCodeModel

    /**
     * singleSignOn and singleSignOnWithoutToken share one signature, as do the two email variants
     * after them, so the name alone selects the path.
     */
    suspend fun singleSignOn(code: String, uuid: String, tzOffset: Long): UserModel

    suspend fun singleSignOnWithoutToken(code: String, uuid: String, tzOffset: Long): UserModel

    suspend fun singleSignOnEmail(email: String, tzOffset: Long): SingleSignOnModel

    suspend fun singleSignOnEmailWithoutAuth(email: String, tzOffset: Long): SingleSignOnModel

    /**
     * Returns String?, while getGroupCode in AppRepository returns a non-null String.
     */
    @Throws(JSONException::class)
    suspend fun requestGroupCode(email: String): String?

    @Throws(JSONException::class)
    suspend fun getEmailVerificationOTP(userId : String): GetEmailOTPModel

    @Throws(JSONException::class)
    suspend fun activateEmailWithOTP(userId: String, otp: String): VerifyUserModel

}
