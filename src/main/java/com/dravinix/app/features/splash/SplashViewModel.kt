/*
 * Decides at launch whether a stored session can be used, and routes the splash screen to LoggedIn
 * or NotLoggedIn through state. checkTokenExpired reads the stored refresh and access tokens. It
 * logs the user out when the refresh token is missing or expired, and refreshes an expired access
 * token through authenticationUseCase. Otherwise it fetches user info through updateUserInfo,
 * which stores the feature flags in userManager. routeWhenUserValid registers the user with
 * OneSignal before LoggedIn is emitted. Background code publishes results with postValue, and
 * assigns value directly only after switching to the main dispatcher.
 */
package com.dravinix.app.features.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.utils.JWT
import com.dravinix.common.utils.DravinixDecryptor
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getRefreshToken
import com.dravinix.foundation.manager.getShowRingsFeatureAnnouncement
import com.dravinix.foundation.manager.getUser
import com.dravinix.foundation.manager.getUuid
import io.sentry.Sentry
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keeps no copy of the tokens itself; each check reads the first value of userManager's flows, so
 * it sees whatever was stored when the check ran.
 */
class SplashViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    internal val userManager: UserManager,
    internal val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
    val storeSendBirdModel: LiveData<SendBirdModel> get() = _storeSendBirdData
    private val _userInfoData = MutableLiveData<UserInfoModel>()
    val userInfoData: LiveData<UserInfoModel> get() = _userInfoData

    private val _userModel = MutableLiveData<UserModel?>()
    val userModel: LiveData<UserModel?> get() = _userModel

    /**
     * The UI observes only the read-only state, while _state can also be written from elsewhere in
     * the module because it is internal.
     */
    internal val _state = MutableLiveData<SplashViewState>()
    val state: LiveData<SplashViewState> get() = _state

    /**
     * Stays false unless updateUserInfo reaches the end of its storing path, so it only carries
     * the stored flag after LoggedIn from the valid-access branch.
     */
    var showRingsFeatureAnnouncement = false

    fun initLocalData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            userManager.initUUID()
        }
    }

    fun checkTokenExpired() {
        // Loading is posted before the coroutine starts, so observers see it before any result
        // replaces it.
        _state.postValue(SplashViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            val refreshToken = userManager.getRefreshToken().first()
            val accessToken = userManager.token.first()
            try {
                // A missing refresh token counts as expired, so the user is logged out below
                // rather than attempting a refresh without one.
                val isRefreshTokenExpired = if (refreshToken.isEmpty())
                    true
                else
                    JWT.isRefreshTokenExpired(userManager.getRefreshToken().first())
                val isAccessExpired = if (accessToken.isEmpty())
                    true
                else
                    JWT.isExpired(accessToken)
                Timber.e("refreshToken present: ${refreshToken.isNotEmpty()}")
                Timber.e("accessToken present: ${accessToken.isNotEmpty()}")
                Timber.e("isAccessExpired: $isAccessExpired, isRefreshTokenExpired: $isRefreshTokenExpired")
                // With neither token stored there was no earlier login, so NotLoggedIn is reported
                // and this coroutine is cancelled.
                if (refreshToken.isEmpty() && accessToken.isEmpty()) {
                    _state.postValue(SplashViewState.NotLoggedIn)
                    cancel()
                }
                // Checked before the access token because a new access token is requested with the
                // refresh token; clearing userManager removes the stored session before
                // NotLoggedIn is shown.
                if (isRefreshTokenExpired) {
                    userManager.clear()
                    Sentry.captureMessage("Refresh Token expired. Logging out user")
                    // LiveData.value may only be set on the main thread, hence the switch away
                    // from the IO dispatcher.
                    withContext(useCaseDispatchers.mainDispatcher) {
                        _state.value = SplashViewState.NotLoggedIn
                    }
                    return@launch
                }
                // Example: refresh token valid and access token expired, so a new token is stored
                // and LoggedIn is emitted with null userInfo, since this branch skips
                // updateUserInfo.
                if (isAccessExpired) {
                    val userModel = userManager.getUser().first()
                    Sentry.captureMessage("Access Token expired. Fetching a new access token")
                    // An empty or null result means the refresh failed, and the user is logged out below.
                    val accessToken = authenticationUseCase.refreshAccessToken(
                        userModel.refreshToken,
                        email = userModel.email
                    )
                    if (!accessToken.isNullOrEmpty()) {
                        userManager.updateAccessToken(accessToken)
                        routeWhenUserValid()
                    } else {
                        Sentry.captureMessage("New Access Token failed to retrieve. Logging out user")
                        userManager.clear()
                        withContext(useCaseDispatchers.mainDispatcher) {
                            _state.value = SplashViewState.NotLoggedIn
                        }
                    }

                    return@launch
                } else {
                    // Access token still valid: user info is fetched and stored first, so LoggedIn
                    // carries it, or null if that fetch failed.
                    val user = userManager.getUser().first()
                    val userInfo = updateUserInfo(user)
                    routeWhenUserValid(userInfo)
                }

            } catch (e: Exception) {
                // Any exception from the checks or the refresh ends in NotLoggedIn, but unlike the
                // expiry paths the stored session is not cleared here.
                Timber.e(e)
                withContext(useCaseDispatchers.mainDispatcher) {
                    _state.value = SplashViewState.NotLoggedIn
                }
            }
        }
    }

    /**
     * Runs in the IO coroutine; decrypts the stored user id to register it and the email with
     * OneSignal, then sets LoggedIn from a viewModelScope launch, whose default main dispatcher
     * allows assigning value directly.
     */
    private suspend fun routeWhenUserValid(
        userInfo: UserInfoModel? = null
    ) {
        val user = userManager.getUser().first()
        OneSignalUtils.setUserOneSignal(
            DravinixDecryptor.decrypt(user.encryptedUserId),
            user.email
        )
        viewModelScope.launch {
            _state.value = SplashViewState.LoggedIn(userInfo)
        }

    }

    fun onUserLoggedOut() = routeWhenUserValidLogout(this)

    /**
     * Returns null when the request or any store step throws, and returns the fetched model
     * without storing it when it has no user id; the caller passes either result on to LoggedIn.
     */
    private suspend fun updateUserInfo(
        userModel: UserModel
    ): UserInfoModel? {
        try {
            val userId = userModel.userId
            val uuid = userManager.getUuid().first()
            val userInfo =
                authenticationUseCase.getUserInfo(
                    userId,
                    uuid,
                    userModel.accessToken
                )
            // SendBird data is posted only when present, so otherwise observers keep any earlier
            // value.
            val storeSendBird = userInfo.sendBirdModel
            if (storeSendBird != null) _storeSendBirdData.postValue(storeSendBird)

            // Both are posted before the user id check, so observers receive them even when
            // nothing is stored.
            _userModel.postValue(userModel)
            _userInfoData.postValue(userInfo)

            // Without a user id there is nothing to store locally
            if (userInfo.userId.isNullOrEmpty()) {
                Timber.e("userInfo: $userInfo")
                return userInfo
            }

            // Nullable flags fall back to false here, while group counselling and community below
            // fall back to true and the session duration falls back to 0.
            userManager.updateUserTherapist(userInfo.isTherapist ?: false)
            userManager.updateCompany(userInfo.userOrganizationModel?.organizationName ?: "")
            userManager.updateUserPremium(userInfo.isPremium)
            userManager.enableCareTeamTab(userInfo.enableEap)
            userManager.enableIntercom(userInfo.isIntercomEnabled ?: false)
            userManager.removeRings(userInfo.isRingsRemoved ?: false)
            userManager.setBookingAnnounceModel(userInfo.newBookingAnnounceModel)
            userManager.setIntercomInfo(userInfo.intercomDataAttrs)
            userManager.setIntercomHash(userInfo.intercomDataAttrs?.userHash ?: "")
            userManager.enableMessagesTab(userInfo.chatInfo?.enableChatTab ?: false)
            // The challenges tab is enabled whenever any challenge data came back, with no
            // separate flag.
            userManager.enableGMCTab(userInfo.challengesData.isNotEmpty())
            userManager.saveShowFamilyOnboard(userInfo.showFamilyOnboard)
            userManager.setEnableActivityRings(userInfo.ringSettings?.enableActivityRings ?: false)
            userManager.setShowRingsOnHomeScreen(userInfo.ringSettings?.showOnHomeScreen ?: false)
            userManager.setFitbitConfig(userInfo.fitbit ?: FitbitModel())
            userManager.setChatInfo(userInfo.chatInfo)
            userManager.setHomeV2(userInfo.features?.isHomeV2 ?: false)
            userManager.setTopicsV2(userInfo.features?.eapTopicsScreenV2 ?: false)
            userManager.setFixedSessionDuration(userInfo.eapSessionBookingOptions.fixedSessionDuration ?: 0)
            userManager.setMaximumTopicSelection(userInfo.eapSessionBookingOptions.maxTopicSelections)
            userManager.setEnableGroupCounselling(userInfo.eapSessionBookingOptions.groupCounsellingEnabled ?: true)
            userManager.setPartnerName(userInfo.userOrganizationModel?.partnerName ?: "")
            userManager.setIsPartnerClient(userInfo.userOrganizationModel?.isPartnerClient ?: false)
            // The server sends "disabled" flags, which are negated so the stored value means
            // enabled: isCreatePostDisabled true stores false, and null stores true.
            userManager.setEnablePosting(!(userInfo.userOrganizationModel?.isCreatePostDisabled ?: false))
            userManager.setEnableReplyComments(
                !(
                    userInfo.userOrganizationModel?.isAddCommentDisabled ?: false
                )
            )
            userManager.setEnableCommunity(userInfo.enableCommunityScreen ?: true)
            // Tags OneSignal with the organization code and premium status so notifications can
            // target those groups.
            OneSignalUtils.setUserTagsOneSignal(
                userInfo.userOrganizationModel?.organizationCode,
                userInfo.isPremium
            )
            OneSignalUtils.setUserRingsTagsOneSignal(
                userInfo.ringSettings?.enableActivityRings,
                userInfo.ringSettings?.showOnHomeScreen
            )
            // Read after all updates, so the field reflects the stored announcement flag at the
            // end of a successful sync.
            showRingsFeatureAnnouncement = userManager.getShowRingsFeatureAnnouncement().first()
            Timber.e("userInfo: $userInfo")
            return userInfo
        } catch (exception: Exception) {
            // Only the exception's text is logged; returning null still lets checkTokenExpired
            // route to LoggedIn, just without user info.
            Timber.e("Unable to update user info : $exception")
            return null
        }
    }
}
