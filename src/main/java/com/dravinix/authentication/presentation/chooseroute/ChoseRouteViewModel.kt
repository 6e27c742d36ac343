/*
 * Runs Facebook sign-in for the route-choosing screen. It asks the Graph API for the signed-in
 * person's profile, sends that profile to the authentication use case, saves the returned user and
 * their account settings through UserManager, and then posts a route for the screen to follow.
 * Both sign-in entry points post Loading first and start the Graph request from an IO coroutine.
 * They finish in a callback that logs in, calls updateUserInfo and then routeWhenUserValid. The
 * screen learns of every outcome through the state LiveData, while userInfoData and userModel
 * carry the loaded records.
 */
package com.dravinix.authentication.presentation.chooseroute

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getLanguage

/**
 * Holds no sign-in state of its own between calls; each run reads the device uuid from UserManager
 * and leaves the user and feature flags in UserManager.
 */
class ChoseRouteViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers

): ViewModel() {
    /**
     * Single channel for loading, error, language and route results; background code updates it
     * with postValue, and routeWhenUserValid also sets it directly from the main thread.
     */
    private val _state = MutableLiveData<ChoseRouteViewState>()
    val state: LiveData<ChoseRouteViewState> = _state

    /**
     * Posted by updateUserInfo with whatever getUserInfo returned, before the userId check that
     * guards the UserManager updates.
     */
    private val _userInfoData = MutableLiveData<UserInfoModel>()
    val userInfoData: LiveData<UserInfoModel>
        get() = _userInfoData

    private val _userModel = MutableLiveData<UserModel>()
    val userModel: LiveData<UserModel>
        get() = _userModel

    /**
     * Reads the stored language on the IO dispatcher and posts it as ResultLanguageData; on
     * failure it only logs, so observers get no state at all.
     */
    fun getLocaleLanguage() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val language = userManager.getLanguage()
                _state.postValue(ChoseRouteViewState.ResultLanguageData(language))
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Loading is posted before the coroutine starts. executeAsync returns at once, so the outer
     * catch covers only building and starting the request, and the result arrives later in the
     * callback.
     */
    fun signInFacebook(data: LoginResult) {
        _state.postValue(ChoseRouteViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val accessToken = data.accessToken
                val request = GraphRequest.newMeRequest(
                    accessToken
                ) { _, response ->
                    viewModelScope.launch {
                        try {
                            // A missing response or body gives the generic errorOccurred message,
                            // not the credentials error used for a failed login.
                            if (response == null || response.jsonObject == null) {
                                _state.postValue(
                                    ChoseRouteViewState.Error(
                                        R.string.errorOccurred
                                    )
                                )
                                return@launch
                            }
                            // getString throws when a key is absent, so a Graph response missing
                            // id or name ends in the catch below and shows the
                            // incorrect-credentials error; a missing email or picture is sent as
                            // empty. The last LoginRequest argument is false here and true in the
                            // without-token flow.
                            val userModel: UserModel = authenticationUseCase.loginFacebook(
                                LoginRequest(
                                    response.jsonObject?.optString("email") ?: "",
                                    "",
                                    response.jsonObject?.getString("id") ?: "",
                                    false,
                                    response.jsonObject?.getString("name") ?: "",
                                    response.jsonObject?.optJSONObject("picture")
                                        ?.optJSONObject("data")
                                        ?.optString("url") ?: "",
                                    appOffset,
                                    userManager.uuid.first(),
                                    false
                                )
                            )
                            // An empty userId counts as a rejected login: the credentials error is
                            // posted and UserManager is left untouched.
                            if (userModel.userId.isNotEmpty()) {
                                // The user is saved before the info request so that UserManager
                                // already holds the new user while the flags are copied.
                                userManager.updateUser(userModel, response.jsonObject?.optString("email") ?: "")
                                // updateUserInfo returns null on any failure, and
                                // routeWhenUserValid then sends the user home with no info record.
                                val userInfo = updateUserInfo(userModel)
                                routeWhenUserValid(userInfo, userModel)
                                return@launch
                            }
                            _state.postValue(ChoseRouteViewState.Error(R.string.error_IncorrectEmailPassword))
                            return@launch
                        } catch (ex: Exception) {
                            // Only the exception path reaches the error post below; the success
                            // and rejected paths both return before it.
                            Timber.e("Error logging in: $ex")
                        }
                        _state.postValue(
                            ChoseRouteViewState.Error(
                                R.string.error_IncorrectEmailPassword
                            )
                        )
                    }
                }
                val parameters = Bundle()
                // Requests exactly the keys the callback reads, with the large picture nested as
                // picture.data.url.
                parameters.putString("fields", "picture.type(large),email,id,name")
                request.parameters = parameters
                request.executeAsync()
            } catch (ex: Exception) {
                Timber.e("Error logging in: $ex")
                _state.postValue(
                    ChoseRouteViewState.Error(
                        R.string.error_IncorrectEmailPassword
                    )
                )
            }
        }
    }


    /**
     * Same flow as signInFacebook except that it calls loginFacebookWithoutToken and passes true
     * as the last LoginRequest argument, so a change to one path usually has to be repeated in the
     * other.
     */
    fun signInFacebookWithoutToken(data: LoginResult) {
        _state.postValue(ChoseRouteViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val accessToken = data.accessToken
                val request = GraphRequest.newMeRequest(
                    accessToken
                ) { _, response ->
                    viewModelScope.launch {
                        try {
                            if (response == null || response.jsonObject == null) {
                                _state.postValue(
                                    ChoseRouteViewState.Error(
                                        R.string.errorOccurred
                                    )
                                )
                                return@launch
                            }
                            val userModel: UserModel = authenticationUseCase.loginFacebookWithoutToken(
                                LoginRequest(
                                    response.jsonObject?.optString("email") ?: "",
                                    "",
                                    response.jsonObject?.getString("id") ?: "",
                                    false,
                                    response.jsonObject?.getString("name") ?: "",
                                    response.jsonObject?.optJSONObject("picture")
                                        ?.optJSONObject("data")
                                        ?.optString("url") ?: "",
                                    appOffset,
                                    userManager.uuid.first(),
                                    true
                                )
                            )
                            if (userModel.userId.isNotEmpty()) {
                                userManager.updateUser(userModel, response.jsonObject?.optString("email") ?: "")
                                val userInfo = updateUserInfo(userModel)
                                routeWhenUserValid(userInfo, userModel)
                                return@launch
                            }
                            _state.postValue(ChoseRouteViewState.Error(R.string.error_IncorrectEmailPassword))
                            return@launch
                        } catch (ex: Exception) {
                            Timber.e("Error logging in: $ex")
                        }
                        _state.postValue(
                            ChoseRouteViewState.Error(
                                R.string.error_IncorrectEmailPassword
                            )
                        )
                    }
                }
                val parameters = Bundle()
                parameters.putString("fields", "picture.type(large),email,id,name")
                request.parameters = parameters
                request.executeAsync()
            } catch (ex: Exception) {
                Timber.e("Error logging in: $ex")
                _state.postValue(
                    ChoseRouteViewState.Error(
                        R.string.error_IncorrectEmailPassword
                    )
                )
            }
        }
    }

    /**
     * Returns the fetched info, or null if any step throws, even when some UserManager writes have
     * already been made by then.
     */
    private suspend fun updateUserInfo(userModel: UserModel): UserInfoModel? {
        var userInfoModel: UserInfoModel? = null
        try {

            // Inside this apply, userId and accessToken are the UserModel's; inside the nested
            // apply below, unqualified names resolve first against the UserInfoModel.
            userModel.apply {
                userInfoModel =
                    authenticationUseCase.getUserInfo(
                        userId,
                        userManager.uuid.first(),
                        accessToken
                    )

                _userInfoData.postValue(userInfoModel)
                _userModel.postValue(userModel)
                userInfoModel?.apply {
                    // Flags are copied only when the info carries a non-empty userId. Otherwise
                    // UserManager keeps its earlier values, but the record is still returned and
                    // used for routing.
                    if (userId?.isNotEmpty() == true) {

                        val organization = this.userOrganizationModel

                        val premium = this.isPremium
                        userManager.updateUserPremium(premium)

                        // Absent values fall back to empty strings and false, except group
                        // counselling and community, which default to true, and the session
                        // duration, which defaults to 0.
                        userManager.updateCompany(organization?.organizationName ?: "")
                        userManager.updateUserTherapist(this.isTherapist ?: false)
                        userManager.enableCareTeamTab(this.enableEap)
                        userManager.enableIntercom(this.isIntercomEnabled ?: false)
                        userManager.removeRings(this.isRingsRemoved ?: false)
                        userManager.setBookingAnnounceModel(this.newBookingAnnounceModel)
                        userManager.setIntercomInfo(this.intercomDataAttrs)
                        userManager.setIntercomHash(this.intercomDataAttrs?.userHash ?: "")
                        userManager.enableMessagesTab(this.chatInfo?.enableChatTab ?: false)
                        userManager.enableGMCTab(challengesData.isNotEmpty())
                        userManager.saveShowFamilyOnboard(this.showFamilyOnboard)
                        userManager.setChatInfo(this.chatInfo)
                        userManager.setHomeV2(this.features?.isHomeV2 ?: false)
                        userManager.setTopicsV2(this.features?.eapTopicsScreenV2 ?: false)
                        userManager.setFixedSessionDuration(eapSessionBookingOptions.fixedSessionDuration ?: 0)
                        userManager.setMaximumTopicSelection(eapSessionBookingOptions.maxTopicSelections)

                        // Posting and replying stay on when there is no organization; an
                        // organization with isCreatePostDisabled true makes setEnablePosting
                        // receive false.
                        userManager.setEnablePosting(organization == null || !organization.isCreatePostDisabled)
                        userManager.setEnableReplyComments(organization == null || !organization.isAddCommentDisabled)
                        userManager.setEnableGroupCounselling(eapSessionBookingOptions.groupCounsellingEnabled ?: true)
                        userManager.setPartnerName(organization?.partnerName ?: "")
                        userManager.setIsPartnerClient(organization?.isPartnerClient ?: false)
                        userManager.setEnableCommunity(enableCommunityScreen ?: true)

                        // Pushes the organization code, the premium flag and the ring settings to
                        // OneSignal as user tags; any of these may be null here.
                        OneSignalUtils.setUserTagsOneSignal(organization?.organizationCode, isPremium)
                        val ringSettings = this.ringSettings
                        OneSignalUtils.setUserRingsTagsOneSignal(ringSettings?.enableActivityRings, ringSettings?.showOnHomeScreen)
                    }
                }
                // Logs the whole record at error level on every successful fetch, including when
                // flags were skipped.
                Timber.e("userInfo: $userInfoModel")
            }
        } catch (ex: Exception) {
            Timber.e("Unable to update user info : $ex")
            return null
        }
        return userInfoModel
    }

    /**
     * Picks the first matching route in this order: onboarding not complete, family onboarding to
     * show, rings announcement pending with rings not removed, and otherwise home. A null info
     * record always goes home.
     */
    private fun routeWhenUserValid(userInfoModel: UserInfoModel? = null, userModel: UserModel) {

        viewModelScope.launch {
            userInfoModel?.let { userInfo ->
                //If user has not completed intro, we take them to onboarding.. Else take them home.
                if(!userInfo.hasV4OnboardingComplete){
                    // Setting the value directly works because this coroutine runs on the main
                    // dispatcher; the home routes below use postValue instead.
                    _state.value = ChoseRouteViewState.SuccessDirectToOnboarding
                    return@launch
                }


                if (userInfo.showFamilyOnboard){
                    _state.value = ChoseRouteViewState.SuccessFamilySharingGranted
                    return@launch
                }

                // Show the rings feature announcement unless rings are removed.
                if (userManager.showRingsFeatureAnnouncement.first()) {
                    // removeRings was just written from isRingsRemoved by updateUserInfo, but only
                    // when the info had a non-empty userId; otherwise it holds the earlier value.
                    if (!userManager.removeRings.first()) {
                        _state.value = ChoseRouteViewState.SuccessRingsFeatureAnnouncement
                        return@launch
                    }
                }

                _state.postValue(ChoseRouteViewState.SuccessDirectToHome(userModel, userInfoModel))
                return@launch
            }

            // Reached only when the info is null, so home receives the user without an info
            // record.
            _state.postValue(ChoseRouteViewState.SuccessDirectToHome(userModel, userInfoModel))
        }
    }
}
