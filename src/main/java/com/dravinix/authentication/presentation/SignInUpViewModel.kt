/*
 * Signs a user in with a magic link, loads their profile and decides which screen comes next,
 * reporting each outcome through LiveData. magicLinkLogin sets a loading state, exchanges the link
 * for a UserModel and stores it in UserManager. updateUserInfo then fetches user info, publishes
 * it and copies many flags into UserManager. routeWhenUserValid reads the result and posts one
 * navigation state into the shared _state. The force-update check and the referral code are
 * separate from this chain and can be called at any time.
 */
package com.dravinix.authentication.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.utils.OneSignalUtils
import com.dravinix.domain.models.AppVersionModel
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.models.setting.SendBirdModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject
import com.dravinix.foundation.manager.getRemoveRings
import com.dravinix.foundation.manager.getShowRingsFeatureAnnouncement
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid

/**
 * All persistence goes through userManager, network calls go through the two use cases, and
 * coroutines run in viewModelScope, so they stop when the ViewModel is cleared.
 */
class SignInUpViewModel @Inject constructor(private val userManager: UserManager,
        private val authenticationUseCase: AuthenticationUseCase, private val appUseCase: AppUseCase): ViewModel() {

    /**
     * Several routing branches set a state directly and then post SuccessDirectToHome, so an
     * observer sees two states one after the other. If two posts happen before the main thread
     * runs, LiveData delivers only the last one.
     */
    private val _state = MutableLiveData<SignInUpViewState>()
    private val _referralCode = MutableLiveData<String?>()
    private val _storeSendBirdData = MutableLiveData<SendBirdModel>()
    private val _userInfoData = MutableLiveData<UserInfoModel>()
    private val _userModel = MutableLiveData<UserModel>()
    private val _latestVersionScope = MutableLiveData<AppVersionModel>()

    val latestVersionScope : LiveData<AppVersionModel>
        get() = _latestVersionScope

    val userInfoData : LiveData<UserInfoModel>
        get() = _userInfoData

    val userModel : LiveData<UserModel>
        get() = _userModel

    val state : LiveData<SignInUpViewState>
        get() = _state

    val referralCode : LiveData<String?>
        get() = _referralCode

    val storeSendBirdModel : LiveData<SendBirdModel>
        get() = _storeSendBirdData

    /**
     * The code stores the value as given, including null; nothing else in this class reads it.
     */
    fun setReferralLink(value : String?){
        _referralCode.value = value
    }

    /**
     * The loading state uses setValue, so this must be called on the main thread. The whole chain
     * of login, user info and routing runs inside this one coroutine, except where routing
     * launches its own.
     */
    fun magicLinkLogin(magicLinkValue : String){
        _state.value = SignInUpViewState.MagicLinkLoading
        viewModelScope.launch {
            try {
                val userModel = authenticationUseCase.magicLinkLogin(magicLinkValue)
                // An empty user id counts as a failed login, and the user is not stored.
                if (userModel.userId.length > 0) {
                    userManager.updateUser(userModel)
                    /* update user info */
                    updateUserInfo(userModel)
                } else {
                    _state.postValue(SignInUpViewState.MagicLinkFailed)
                }
            } catch (e : Exception){
                e.let {
                    Timber.e("Error logging in using magic link: $e")
                    _state.postValue(SignInUpViewState.MagicLinkFailed)
                }
            }
        }
    }

    /**
     * The user id goes in as the token argument, together with the first uuid emitted by
     * UserManager and the model's access token.
     */
    private suspend fun updateUserInfo(userModel: UserModel){
        try {
            val token = userModel.userId
            val uuid = userManager.getUuid().first()
            val responseData = authenticationUseCase.getUserInfo(token,uuid,userModel.accessToken)
            // SendBird data is posted only when present; otherwise observers keep any earlier
            // value.
            responseData.sendBirdModel?.let {
                _storeSendBirdData.postValue(it)
            }
            // Both values are published even when the response has no user id, so the UI receives
            // them before routing.
            _userModel.postValue(userModel)
            _userInfoData.postValue(responseData)
            // Local settings are only stored when the response carries a user id
            if(!responseData.userId.isNullOrEmpty()){
                // Missing fields fall back to fixed defaults. Most booleans default to false, but
                // group counselling and community default to true, and a null session duration
                // becomes 0.
                userManager.updateUserPremium(responseData.isPremium)
                userManager.updateCompany(responseData.userOrganizationModel?.organizationName ?: "")
                userManager.enableCareTeamTab(responseData.enableEap)
                userManager.enableIntercom(responseData.isIntercomEnabled ?: false)
                userManager.removeRings(responseData.isRingsRemoved ?: false)
                userManager.setBookingAnnounceModel(responseData.newBookingAnnounceModel)
                userManager.setIntercomInfo(responseData.intercomDataAttrs)
                userManager.setIntercomHash(responseData.intercomDataAttrs?.userHash ?: "")
                userManager.enableMessagesTab(responseData.chatInfo?.enableChatTab == true)
                userManager.updateUserTherapist(responseData.isTherapist ?: false)
                userManager.enableGMCTab(responseData.challengesData.isNotEmpty())
                userManager.saveShowFamilyOnboard(responseData.showFamilyOnboard)
                userManager.setEnableActivityRings(responseData.ringSettings?.enableActivityRings == true)
                userManager.setShowRingsOnHomeScreen(responseData.ringSettings?.showOnHomeScreen == true)
                userManager.setFitbitConfig(responseData.fitbit ?: FitbitModel())
                userManager.setChatInfo(responseData.chatInfo)
                userManager.setHomeV2(responseData.features?.isHomeV2 == true)
                userManager.setTopicsV2(responseData.features?.eapTopicsScreenV2 ?: false)
                userManager.setFixedSessionDuration(responseData.eapSessionBookingOptions.fixedSessionDuration ?: 0)
                userManager.setMaximumTopicSelection(responseData.eapSessionBookingOptions.maxTopicSelections)
                userManager.setEnableGroupCounselling(responseData.eapSessionBookingOptions.groupCounsellingEnabled ?: true)
                userManager.setPartnerName(responseData.userOrganizationModel?.partnerName ?: "")
                userManager.setIsPartnerClient(responseData.userOrganizationModel?.isPartnerClient == true)
                // Features are disabled only by an explicit true. With no organisation model, null
                // != true is true, so posting stays enabled; replies work the same way.
                userManager.setEnablePosting(responseData.userOrganizationModel?.isCreatePostDisabled != true)
                userManager.setEnableReplyComments(responseData.userOrganizationModel?.isAddCommentDisabled != true)
                userManager.setEnableCommunity(responseData.enableCommunityScreen ?: true)

                /* Set tags to Onesignal */
                OneSignalUtils.setUserTagsOneSignal(responseData.userOrganizationModel?.organizationCode, responseData.isPremium)
                OneSignalUtils.setUserRingsTagsOneSignal(responseData.ringSettings?.enableActivityRings, responseData.ringSettings?.showOnHomeScreen)
            }

            /* routing */
            routeWhenUserValid(responseData,userModel)

            Timber.e("userInfo: ${responseData.userId}")

        } catch (e : Exception){
            // Failures are logged and reported as a failed magic link login.
            Timber.e("Unable to update user info : $e")
            _state.postValue(SignInUpViewState.MagicLinkFailed)
        }
    }

    /**
     * Branches are checked in priority order: unverified MFA, then required email activation, then
     * onboarding, family onboarding, the rings announcement and finally home. This runs in a new
     * coroutine, so exceptions here escape the try/catch in updateUserInfo.
     */
    private fun routeWhenUserValid(userInfoModel: UserInfoModel? = null, userModel: UserModel){
        viewModelScope.launch {
            val accountActivated = userInfoModel?.emailVerificationData?.isAccountActivated
            val emailNeedsActivation = userInfoModel?.emailVerificationData?.forceEmailActivation

            /* MFA */
            if (userInfoModel?.mfa != null && (userInfoModel.mfa?.isVerified == false)) {
                // The MFA data is saved before the method flags are read back from UserManager.
                // Phone wins when both methods are enabled and is also the fallback when neither
                // is, so only an app-only setup gives authenticator_app. A null isVerified skips
                // this branch.
                userInfoModel.mfa?.let { userManager.updateMFA(it) }
                if(userManager.isMFAAuthPhoneEnabled.first())
                    _state.postValue(SignInUpViewState.OpenMobileAuthenticationStep("phone"))
                else if(userManager.isMFAAuthAppEnabled.first())
                    _state.postValue(SignInUpViewState.OpenMobileAuthenticationStep("authenticator_app"))
                else {
                    _state.postValue(SignInUpViewState.OpenMobileAuthenticationStep("phone"))
                }
                return@launch
            }


            /* Email verification */
            if(emailNeedsActivation == true && accountActivated == false){
                // The branch needs forceEmailActivation exactly true and isAccountActivated
                // exactly false; a null in either skips it. The resend runs in its own coroutine
                // and is not awaited before the state is posted.
                userManager.updateEmailVerificationNeeded(true)
                resendEmailVerification()
                _state.postValue(SignInUpViewState.OpenEmailVerificationStep)
                return@launch
            }

            // With no user info, routing stops without posting anything, so the last posted state
            // stays as it is.
            if(userInfoModel == null)
                return@launch

            // This point is reached only when activation is not pending, so the flag is cleared
            // for later launches.
            userManager.updateEmailVerificationNeeded(false)

            // Both fields must be explicitly false, so a null in either moves on to the family
            // check. Example: hasV4OnboardingComplete=false and skipOnBoarding=null goes to the
            // next branch.
            if (userInfoModel.hasV4OnboardingComplete == false &&  userInfoModel.skipOnBoarding == false){
                _state.value = SignInUpViewState.SuccessDirectToOnboarding
                _state.postValue(SignInUpViewState.SuccessDirectToHome(userModel,userInfoModel))
            } else if(userInfoModel.showFamilyOnboard){
                _state.value = SignInUpViewState.SuccessFamilySharingGranted
                _state.postValue(SignInUpViewState.SuccessDirectToHome(userModel,userInfoModel))
            } else if(userManager.getShowRingsFeatureAnnouncement().first())  {

                // The announcement flag alone is not enough. If rings were removed, which
                // updateUserInfo stores from isRingsRemoved, the user goes straight home.
                if(!userManager.getRemoveRings().first()) {
                    _state.value = SignInUpViewState.SuccessRingsFeatureAnnouncement
                    _state.postValue(SignInUpViewState.SuccessDirectToHome(userModel,userInfoModel))
                }
                else {
                    _state.postValue(SignInUpViewState.SuccessDirectToHome(userModel,userInfoModel))
                }
            }
            else {
                _state.postValue(SignInUpViewState.SuccessDirectToHome(userModel, userInfoModel))
            }
        }
    }

    /**
     * The user id is read from UserManager rather than passed in, so it depends on a user having
     * been stored earlier. Failures are only logged and never change _state.
     */
    fun resendEmailVerification() {
        viewModelScope.launch {
            try {
                val userId: String =  userManager.getUserId().first()
                authenticationUseCase.resendEmail(userId)
            } catch (e: Exception) {
                e.let {
                    Timber.e("Error sending verification email: $e")
                }
            }
        }
    }

    /**
     * A failed version request is only logged and posts nothing, so observers keep any earlier
     * value or get no update.
     */
    fun checkForceUpdate() {
        viewModelScope.launch {
            try {
                val result = appUseCase.getAppVersion()
                _latestVersionScope.postValue(result)
            } catch (e: Exception) {
                e.let {
                    Timber.e(e)
                }
            }
        }
    }

}
