/*
 * Runs the single sign-on screen's login. Each public call posts Loading, then on the IO
 * dispatcher reads the saved uuid and exchanges the code through the authentication use case. The
 * full path stores the user and fetches extra user info. It copies that info's flags into the user
 * manager and push tags, publishes SendBird, user info and user model data, then chooses
 * onboarding or home. The re-check path only compares the returned user id with the stored one. An
 * empty user id or any exception ends in the same incorrect email or password string resource.
 */
package com.dravinix.authentication.presentation.sso

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SingleSignOnWebViewViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Posted only when the user info fetch succeeds and that info carries a non-null SendBird
     * model.
     */
    private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
    val storeSendBirdModel: LiveData<SendBirdModel> get() = _storeSendBirdData
    private val _userInfoData = MutableLiveData<UserInfoModel>()
    val userInfoData: LiveData<UserInfoModel> get() = _userInfoData
    private val _userModel = MutableLiveData<UserModel>()
    val userModel: LiveData<UserModel> get() = _userModel

    /**
     * Each call posts Loading first, then a final state once the background work finishes.
     */
    private val _state = MutableLiveData<SingleSignOnWebViewViewState>()
    val state: LiveData<SingleSignOnWebViewViewState> get() = _state

    fun singleSignOn(code: String, email: String) {
        _state.postValue(SingleSignOnWebViewViewState.Loading)
        // Work runs off the main thread, so every LiveData update uses postValue; setValue would
        // throw here.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // get uuid saved before
                val uuid = userManager.uuid.first()
                val model = authenticationUseCase.singleSignOn(code, uuid, getAppOffset().toLong())
                // An empty user id is treated as a rejected login, not as an exception.
                if (model.userId.isNotEmpty()) {
                    userManager.updateUser(model, email)
                    // A failed fetch yields null here rather than aborting, so ring settings
                    // default to false, Fitbit gets an empty model, and routing still goes ahead.
                    val userInfo = updateUserInfo(model)
                    userManager.setEnableActivityRings(userInfo?.ringSettings?.enableActivityRings ?: false)
                    userManager.setShowRingsOnHomeScreen(userInfo?.ringSettings?.showOnHomeScreen ?: false)
                    userManager.setFitbitConfig(userInfo?.fitbit ?: FitbitModel())
                    userInfo?.let {
                        it.sendBirdModel?.let { model ->
                            _storeSendBirdData.postValue(model)
                        }
                    }
                    // With null user info, routing falls through to home.
                    routeWhenUserValid(userInfo, model)
                } else {
                    _state.postValue(SingleSignOnWebViewViewState.Error(R.string.error_IncorrectEmailPassword))
                }
            } catch (e: Exception) {
                Timber.e(
                    "Error logging in: $e"
                )
                _state.postValue(SingleSignOnWebViewViewState.Error(R.string.error_IncorrectEmailPassword))
            }
        }
    }
    /**
     * Re-verifies an already signed-in user without storing anything: a stored id "a1" and a
     * returned id "a1" give SuccessAuthentication, while a returned "b2" gives AuthError with a
     * literal message.
     */
    fun singleSignOnWithoutAuth(code: String, email: String) {
        _state.postValue(SingleSignOnWebViewViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // get uuid saved before
                val uuid = userManager.uuid.first()
                val model = authenticationUseCase.singleSignOnWithoutToken(code, uuid, getAppOffset().toLong())
                if (model.userId.isNotEmpty()) {
                    // first() reads the stored user id once instead of collecting further changes.
                    userManager.userId.first().let { userId ->
                        if (model.userId == userId) {
                            _state.postValue(SingleSignOnWebViewViewState.SuccessAuthentication)
                        } else {
                            _state.postValue(SingleSignOnWebViewViewState.AuthError("Can't login a different account"))
                        }
                    }
                } else {
                    _state.postValue(SingleSignOnWebViewViewState.Error(R.string.error_IncorrectEmailPassword))
                }
            } catch (e: Exception) {
                Timber.e(
                    "Error logging in: $e"
                )
                _state.postValue(SingleSignOnWebViewViewState.Error(R.string.error_IncorrectEmailPassword))
            }
        }
    }

    /**
     * Uses the access token from the freshly returned UserModel, and returns null on any failure
     * so the caller never throws from here.
     */
    private suspend fun updateUserInfo(model: UserModel): UserInfoModel? {
        return try {
            val uuid = userManager.uuid.first()
            val userInfo = authenticationUseCase.getUserInfo(
                model.userId,
                uuid,
                model.accessToken
            )
            // Both values are published before the user id check, so observers receive them even
            // when the info has no user id.
            _userInfoData.postValue(userInfo)
            _userModel.postValue(model)
            // User manager settings and OneSignal tags are written only when the info has a
            // non-empty user id.
            if (userInfo.userId.isNullOrEmpty().not()) {
                userManager.updateUserPremium(userInfo.isPremium)
                userManager.updateCompany(userInfo.userOrganizationModel?.organizationName.orEmpty())
                userManager.updateUserTherapist(userInfo.isTherapist ?: false)
                userManager.enableCareTeamTab(userInfo.enableEap)
                userManager.enableMessagesTab(
                    userInfo.chatInfo?.enableChatTab ?: false
                )
                userManager.enableGMCTab(userInfo.challengesData.isNotEmpty())
                userManager.saveShowFamilyOnboard(userInfo.showFamilyOnboard)
                userManager.setChatInfo(userInfo.chatInfo)
                userManager.setHomeV2(userInfo.features?.isHomeV2 ?: false)
                userManager.setTopicsV2(userInfo.features?.eapTopicsScreenV2 ?: false)
                // A missing fixed session duration is stored as 0.
                userManager.setFixedSessionDuration(userInfo.eapSessionBookingOptions.fixedSessionDuration ?: 0)
                userManager.setMaximumTopicSelection(userInfo.eapSessionBookingOptions.maxTopicSelections)
                // Group counselling defaults to enabled when the field is null, unlike the tab
                // flags above, which default to false.
                userManager.setEnableGroupCounselling(
                    userInfo.eapSessionBookingOptions.groupCounsellingEnabled ?: true
                )
                userManager.setPartnerName(userInfo.userOrganizationModel?.partnerName.orEmpty())
                userManager.setIsPartnerClient(
                    userInfo.userOrganizationModel?.isPartnerClient ?: false
                )
                // Posting stays enabled unless the disabled flag is exactly true, so a null
                // organization or a null flag both enable it.
                userManager.setEnablePosting(
                    userInfo.userOrganizationModel?.isCreatePostDisabled != true
                )
                userManager.setEnableReplyComments(
                    userInfo.userOrganizationModel?.isAddCommentDisabled != true
                )
                // The community screen also defaults to enabled when null.
                userManager.setEnableCommunity(userInfo.enableCommunityScreen ?: true)
                OneSignalUtils.setUserTagsOneSignal(
                    userInfo.userOrganizationModel?.organizationCode,
                    userInfo.isPremium
                )
                OneSignalUtils.setUserRingsTagsOneSignal(
                    userInfo.ringSettings?.enableActivityRings,
                    userInfo.ringSettings?.showOnHomeScreen
                )
            }
            Timber.e("userInfo: $userInfo")
            userInfo
        } catch (error: Exception) {
            Timber.e("Unable to update user info : $error")
            null
        }
    }

    /**
     * Onboarding is chosen only when user info exists and its V4 onboarding flag is false. Null
     * info or a completed onboarding leads to home with both models.
     */
    private fun routeWhenUserValid(
        userInfoModel: UserInfoModel? = null,
        userModel: UserModel
    ) {
        userInfoModel?.let {
            if (!it.hasV4OnboardingComplete) {
                _state.postValue(SingleSignOnWebViewViewState.SuccessDirectToOnBoarding)
                // The return leaves the whole function, not just the let block, so no home state
                // is posted after onboarding.
                return
            }
        }

        _state.postValue(
            SingleSignOnWebViewViewState.SuccessDirectToHome(
                userModel = userModel,
                userInfoModel = userInfoModel
            )
        )
    }
}
