/*
 * Signs a user in with email and password or with a Facebook Graph response, then copies the
 * returned profile and feature settings into UserManager. Results reach the screen as a sequence
 * of SignInViewState values on state. After a successful login, updateUserInfo fetches the user
 * info, stores its settings and posts tracking data. routeWhenUserValid then picks the next
 * screen: MFA, email verification, onboarding or home. authenticate re-checks credentials without
 * storing anything and compares the result against the stored user id. The Facebook entry points
 * hand this instance to separate coroutine objects, which is why several members are internal.
 */
package com.dravinix.authentication.presentation.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.dravinix.common.utils.FieldValueValidator
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The internal constructor properties and _state are reachable from code in the same module,
 * including the Facebook coroutine objects that receive this instance.
 */
class SignInViewModel(
    internal val authenticationUseCase: AuthenticationUseCase,
    internal val userManager: UserManager
) : ViewModel() {

    /**
     * Set only after a successful sign-in whose user info carries a SendBird model.
     */
    private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
    val storeSendBirdModel: LiveData<SendBirdModel>
        get() = _storeSendBirdData

    /**
     * Posted by updateUserInfo as soon as getUserInfo returns, even when the returned info has no
     * userId.
     */
    private val _userModel = MutableLiveData<UserModel>()
    val userModel: LiveData<UserModel>
        get() = _userModel

    /**
     * States are mostly published with postValue, and LiveData delivers only the latest pending
     * posted value. Two posts made before the main thread runs can therefore reach observers as
     * just the second one.
     */
    internal val _state = MutableLiveData<SignInViewState>()
    val state: LiveData<SignInViewState>
        get() = _state


    /**
     * Input is checked before any network call. The email is checked first, so a bad email with an
     * empty password reports only the email error.
     */
    fun signIn(email: String, password: String) {
        _state.postValue(SignInViewState.Loading)
        if (!FieldValueValidator.checkEmailIsValid(email)) {
            _state.postValue(SignInViewState.Error(R.string.error_pleaseEnterAValidEmailAddress))
            return
        }
        if (password.isEmpty()) {
            _state.postValue(SignInViewState.Error(R.string.error_pleaseEnterYourPassword))
            return
        }
        viewModelScope.launch {
            try {

                // The login request carries the device's offset from getAppOffset together with
                // the credentials.
                val userModel =
                    authenticationUseCase.login(
                        email = email,
                        password = password,
                        tzOffset = getAppOffset()
                    )
                // Only a non-empty error message is shown as EmailError. An empty userId with a
                // null or empty error is reported as a general login error.
                if (userModel.userId.isEmpty() || userModel.error != null) {
                    if (!userModel.error.isNullOrEmpty()) {
                        _state.postValue(SignInViewState.EmailError(userModel.error ?: ""))
                    } else {
                        _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
                    }
                } else {
                    // The user and the typed email are stored before the user info fetch, which
                    // uses this user's id and access token.
                    userManager.updateUser(
                        userModel.toUserModel(),
                        email
                    )
                    // Null here means the fetch threw. The ring flags then fall back to false and
                    // Fitbit falls back to a default FitbitModel.
                    val userInfoModel = updateUserInfo(userModel.toUserModel())

                    userManager.setEnableActivityRings(
                        userInfoModel?.ringSettings?.enableActivityRings ?: false
                    )
                    userManager.setShowRingsOnHomeScreen(
                        userInfoModel?.ringSettings?.showOnHomeScreen ?: false
                    )
                    userManager.setFitbitConfig(userInfoModel?.fitbit ?: FitbitModel())

                    userInfoModel?.sendBirdModel?.let {
                        _storeSendBirdData.postValue(it)
                    }

                    // routeWhenUserValid starts its own coroutine, so failures inside it are not
                    // caught by this try block.
                    routeWhenUserValid(
                        userInfoModel,
                        userModel.toUserModel()
                    )
                }
            } catch (e: Exception) {
                // Any exception from login, storage or the info fetch is shown to the user as
                // incorrect email or password.
                Timber.e("Error logging in: $e")
                _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
            }
        }
    }

    /**
     * Applies the same validation and error mapping as signIn but calls loginWithoutToken and
     * saves nothing. It succeeds only for the account already signed in: with a stored id "42", a
     * returned id "42" gives SuccessAuthentication and "43" gives AuthError.
     */
    fun authenticate(email: String, password: String) {
        _state.postValue(SignInViewState.Loading)
        if (!FieldValueValidator.checkEmailIsValid(email)) {
            _state.postValue(SignInViewState.Error(R.string.error_pleaseEnterAValidEmailAddress))
            return
        }
        if (password.isEmpty()) {
            _state.postValue(SignInViewState.Error(R.string.error_pleaseEnterYourPassword))
            return
        }
        viewModelScope.launch {
            try {
                val userModel =
                    authenticationUseCase.loginWithoutToken(
                        email = email,
                        password = password,
                        tzOffset = getAppOffset()
                    )
                if (userModel.userId.isEmpty() || userModel.error != null) {
                    if (!userModel.error.isNullOrEmpty()) {
                        _state.postValue(SignInViewState.EmailError(userModel.error ?: ""))
                    } else {
                        _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
                    }
                } else {
                    // first() reads the current stored user id once rather than observing it.
                    val userId = userManager.userId.first()
                    if (userModel.userId == userId) {
                        _state.postValue(SignInViewState.SuccessAuthentication)
                    } else {
                        _state.postValue(SignInViewState.AuthError("Can't login a different account"))
                    }
                }
            } catch (e: Exception) {
                Timber.e("Error logging in: $e")
                _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
            }
        }
    }

    /**
     * Posts Loading, then runs the Facebook flow in viewModelScope, so it is cancelled when the
     * view model is cleared.
     */
    fun signInFacebook(data: LoginResult) {
        _state.postValue(SignInViewState.Loading)
        viewModelScope.launch {
            SignInFacebookCoroutine(data, this@SignInViewModel).execute()
        }
    }

    /**
     * Like signInFacebook, but the work is delegated to the without-token coroutine object.
     */
    fun signInFacebookWithoutToken(data: LoginResult) {
        _state.postValue(SignInViewState.Loading)
        viewModelScope.launch {
            SignInFacebookWithoutTokenCoroutine(data, this@SignInViewModel).execute()
        }
    }

    /**
     * Fetches user info with the user's id, the stored uuid and the access token. It returns null
     * only when something throws. When the info has a null or empty userId, it is returned early
     * without posting SuccessUpdateTracking or saving any settings, and callers still route with
     * it.
     */
    private suspend fun updateUserInfo(userModel: UserModel): UserInfoModel? {
        return try {
            val userInfo: UserInfoModel = authenticationUseCase.getUserInfo(
                userModel.userId,
                userManager.uuid.first(),
                userModel.accessToken
            )
            _userModel.postValue(userModel)
            if (userInfo.userId.isNullOrEmpty()) {
                Timber.e("userInfo: $userInfo")
                return userInfo
            }

            // This is posted before the settings below are saved, so an observer reacting to it
            // may still read the older values from UserManager.
            _state.postValue(SignInViewState.SuccessUpdateTracking(userInfo))

            userManager.updateUserPremium(userInfo.isPremium)
            userManager.updateCompany(userInfo.userOrganizationModel?.organizationName ?: "")
            userManager.updateUserTherapist(userInfo.isTherapist ?: false)
            userManager.enableCareTeamTab(userInfo.enableEap)
            userManager.enableIntercom(userInfo.isIntercomEnabled ?: false)
            userManager.removeRings(userInfo.isRingsRemoved ?: false)
            userManager.setBookingAnnounceModel(userInfo.newBookingAnnounceModel)
            userManager.setIntercomInfo(userInfo.intercomDataAttrs)
            userManager.setIntercomHash(userInfo.intercomDataAttrs?.userHash ?: "")
            // If chatInfo is missing, the messages tab is explicitly disabled instead of keeping
            // its previous value.
            userInfo.chatInfo?.let {
                userManager.enableMessagesTab(it.enableChatTab)
            } ?: kotlin.run {
                userManager.enableMessagesTab(false)
            }
            // The challenges tab is enabled only when at least one challenge entry is present.
            userManager.enableGMCTab(userInfo.challengesData.isNotEmpty())
            userManager.saveShowFamilyOnboard(userInfo.showFamilyOnboard)
            userManager.setHomeV2(userInfo.features?.isHomeV2 ?: false)
            userManager.setTopicsV2(userInfo.features?.eapTopicsScreenV2 ?: false)
            // A missing fixed duration is stored as 0.
            userManager.setFixedSessionDuration(
                userInfo.eapSessionBookingOptions.fixedSessionDuration ?: 0
            )
            userManager.setMaximumTopicSelection(
                userInfo.eapSessionBookingOptions.maxTopicSelections
            )

            // Group counselling and community default to enabled when the server leaves them null,
            // unlike most flags here, which default to false.
            userManager.setEnableGroupCounselling(
                userInfo.eapSessionBookingOptions.groupCounsellingEnabled ?: true
            )

            userManager.setPartnerName(
                userInfo.userOrganizationModel?.partnerName ?: ""
            )
            userManager.setIsPartnerClient(
                userInfo.userOrganizationModel?.isPartnerClient ?: false
            )
            // Posting and replying stay enabled unless the organization explicitly sets the
            // matching disabled flag to true. A null organization leaves both enabled.
            userManager.setEnablePosting(
                userInfo.userOrganizationModel?.isCreatePostDisabled != true
            )
            userManager.setEnableReplyComments(
                userInfo.userOrganizationModel?.isAddCommentDisabled != true
            )
            userManager.setChatInfo(
                userInfo.chatInfo
            )
            userManager.setEnableCommunity(
                userInfo.enableCommunityScreen ?: true
            )
            // Ring values are passed to OneSignal as nullable values, without the false defaults
            // used above.
            OneSignalUtils.setUserRingsTagsOneSignal(
                userInfo.ringSettings?.enableActivityRings,
                userInfo.ringSettings?.showOnHomeScreen
            )
            OneSignalUtils.setUserTagsOneSignal(
                userInfo.userOrganizationModel?.organizationCode,
                userInfo.isPremium
            )

            // The full info object is logged at error level on success as well.
            Timber.e("userInfo: $userInfo")
            userInfo
        } catch (e: Exception) {
            Timber.e("Unable to update user info : $e")
            null
        }
    }

    //region Login
    @Suppress("ReturnCount")
    private fun routeWhenUserValid(userInfo: UserInfoModel?, user: UserModel) {
        // Checks run in priority order: unverified MFA, then forced email activation, then missing
        // info, then onboarding or home. Each branch ends with one navigation state.
        viewModelScope.launch {
            val isAccountActivated = userInfo?.emailVerificationData?.isAccountActivated
            val forceEmailActivation = userInfo?.emailVerificationData?.forceEmailActivation
            val mfa = userInfo?.mfa
            // Only an MFA object that is present and explicitly unverified triggers this. A null
            // mfa skips to the next check.
            if (mfa?.isVerified == false) {
                userManager.updateMFA(mfa)
                // The phone step wins when phone MFA is enabled. The authenticator app is chosen
                // only when phone is off and the app is on, and phone is the fallback when neither
                // is on.
                _state.postValue(
                    if (userManager.isMFAAuthPhoneEnabled.first()) {
                        SignInViewState.OpenMobileAuthenticationStep("phone")
                    } else {
                        if (userManager.isMFAAuthAppEnabled.first()) {
                            SignInViewState.OpenMobileAuthenticationStep("authenticator_app")
                        } else {
                            SignInViewState.OpenMobileAuthenticationStep("phone")
                        }
                    },
                )
                return@launch
            } else if (forceEmailActivation == true && isAccountActivated == false) {
                userManager.updateEmailVerificationNeeded(true)
                // The resend runs in its own coroutine using the user id read from UserManager,
                // not the passed user.
                resendEmailVerification()
                _state.postValue(SignInViewState.OpenEmailVerificationStep)
                return@launch
            } else {
                // With no user info, a general error is posted.
                if (userInfo == null) {
                    _state.postValue(SignInViewState.Error(R.string.errorOccurred))
                } else {
                    userManager.updateEmailVerificationNeeded(false)
                    // Null counts as not complete. For example, hasV4OnboardingComplete null with
                    // skipOnBoarding null gives false and true, which leads to the home path.
                    // False and false leads to onboarding.
                    val hasV4OnboardingComplete = userInfo.hasV4OnboardingComplete == true
                    // Only an explicit "false" sends the user to onboarding
                    val skipOnBoarding = userInfo.skipOnBoarding != false
                    if (hasV4OnboardingComplete || skipOnBoarding) {
                        if (userInfo.showFamilyOnboard == true) {
                            // Setting value synchronously delivers this intermediate state before
                            // the queued SuccessDirectToHome, so observers see both in order.
                            _state.value = SignInViewState.SuccessFamilySharingGranted
                            _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                            return@launch
                        }
                        // The rings announcement is shown only when its flag is set and rings have
                        // not been removed for this user.
                        if (userManager.showRingsFeatureAnnouncement.first()) {
                            if (!userManager.removeRings.first()) {
                                _state.value = SignInViewState.SuccessRingsFeatureAnnouncement
                                _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                                return@launch
                            }
                        }
                        _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                    } else {
                        // Onboarding is signalled the same way, followed by the queued home state
                        // with user and info.
                        _state.value = SignInViewState.SuccessDirectToOnboarding
                        _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: a failed resend is only logged, and the email verification state is posted
     * regardless.
     */
    private fun resendEmailVerification() {
        viewModelScope.launch {
            try {
                authenticationUseCase.resendEmail(
                    userManager.userId.first()
                )
            } catch (e: Exception) {
                Timber.e("Error sending verification email: $e")
            }
        }
    }

    /**
     * Publishes userManager.language as read, wrapped in ResultLanguageData. A failure is only
     * logged and posts no state.
     */
    fun getLocaleLanguage() {
        viewModelScope.launch {
            try {
                val result = userManager.language
                _state.postValue(SignInViewState.ResultLanguageData(result))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Builds a LoginRequest from the Graph JSON and the stored uuid, logs in, then follows the
     * same storage and routing steps as signIn. A null response or null JSON gives the general
     * error.
     */
    internal suspend fun signInFacebookRequest(response: GraphResponse?) {
        try {
            if (response == null || response.jsonObject == null) {
                _state.postValue(SignInViewState.Error(R.string.errorOccurred))
            } else {
                // getString throws when a key is absent, so a response missing id or name ends in
                // the catch below. A missing email or picture is sent as empty.
                val loginRequest = LoginRequest(
                    email = response.jsonObject?.optString("email") ?: "",
                    facebookUid = response.jsonObject?.getString("id") ?: "",
                    isAccountless = false,
                    name = response.jsonObject?.getString("name") ?: "",
                    profileImage = response.jsonObject?.optJSONObject("picture")
                        ?.optJSONObject("data")
                        ?.optString("url") ?: "",
                    tzOffset = getAppOffset(),
                    uuid = userManager.uuid.first(),
                )
                val user = authenticationUseCase.loginFacebook(
                    request = loginRequest,
                )
                // An empty userId from the Facebook login is reported as incorrect credentials,
                // and nothing is stored.
                if (user.userId.isNotEmpty()) {
                    // The email is read from the Graph response again, giving empty when it is
                    // absent.
                    userManager.updateUser(user, response.jsonObject?.optString("email") ?: "")
                    val userInfo = updateUserInfo(user)
                    // Comparing with true gives the same false default for missing info or ring
                    // settings as signIn.
                    userManager.setEnableActivityRings(userInfo?.ringSettings?.enableActivityRings == true)
                    userManager.setShowRingsOnHomeScreen(userInfo?.ringSettings?.showOnHomeScreen == true)
                    userManager.setFitbitConfig(userInfo?.fitbit ?: FitbitModel())
                    userInfo?.sendBirdModel?.let { _storeSendBirdData.postValue(it) }
                    routeWhenUserValid(userInfo, user)
                } else {
                    _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
                }
            }
        } catch (e: Exception) {
            Timber.e("Error logging in: $e")
            _state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
        }
    }
    //endregion
}
