package com.dravinix.authentication.presentation.signin

import androidx.lifecycle.viewModelScope
import com.facebook.GraphResponse
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.models.setting.FitbitModel
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("LongMethod")
@HiltViewModel
class SignInViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val appLogRecorder: AppLogRecorder,
) : BaseViewModel<SignInViewState>() {

    //region Login
    @Suppress("ReturnCount")
    private fun routeWhenUserValid(userInfo: UserInfoModel?, user: UserModel?) {
        viewModelScope.launch {
            val isAccountActivated = userInfo?.emailVerificationData?.isAccountActivated
            val forceEmailActivation = userInfo?.emailVerificationData?.forceEmailActivation
            val mfa = userInfo?.mfa
            // A null mfa or a null isVerified skips this step; only an explicit false forces MFA.
            if (mfa?.isVerified == false) {
                userManager.updateMFA(mfa)
                _state.postValue(
                    if (userManager.isMFAAuthPhoneEnabled.first()) {
                        // Phone is preferred when both methods are enabled, and is also the
                        // fallback when neither is.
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
                // Both flags must be explicitly set; a null for either lets the user through
                // without email verification.
                userManager.updateEmailVerificationNeeded(true)
                resendEmailVerification()
                _state.postValue(SignInViewState.OpenEmailVerificationStep)
                return@launch
            } else {
                // With no user info, no state is posted at all.
                if (userInfo != null) {
                    userManager.updateEmailVerificationNeeded(false)
                    // A null flag counts as onboarding not complete.
                    val hasV4OnboardingComplete = userInfo.hasV4OnboardingComplete == true
                    // Only an explicit "false" sends the user to onboarding
                    val skipOnBoarding = userInfo.skipOnBoarding != false
                    if (hasV4OnboardingComplete || skipOnBoarding) {
                        if (userInfo.showFamilyOnboard == true) {
                            // The synchronous value reaches observers before the
                            // SuccessDirectToHome posted next, so the family-sharing state is seen
                            // first and home follows.
                            _state.value = SignInViewState.SuccessFamilySharingGranted
                            _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                            return@launch
                        }
                        // The announcement shows only when it is flagged and rings are not
                        // removed; otherwise the user goes straight home.
                        if (userManager.showRingsFeatureAnnouncement.first()) {
                            if (!userManager.removeRings.first()) {
                                _state.value = SignInViewState.SuccessRingsFeatureAnnouncement
                                _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                                return@launch
                            }
                        }
                        _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                    } else {
                        _state.value = SignInViewState.SuccessDirectToOnboarding
                        _state.postValue(SignInViewState.SuccessDirectToHome(user, userInfo))
                    }
                }
            }
        }
    }

    private suspend fun signInFacebookRequest(response: GraphResponse?) {
        try {
            if (response == null || response.jsonObject == null) {
                _state.postValue(SignInViewState.Error(R.string.errorOccurred))
            } else {
                // getString throws when a key is absent, so a response missing email, id, name or
                // picture ends in the catch below.
                val loginRequest = LoginRequest(
                    email = response.jsonObject?.getString("email") ?: "",
                    facebookToken = response.jsonObject?.getString("id") ?: "",
                    rememberMe = false,
                    name = response.jsonObject?.getString("name") ?: "",
                    photo = response.jsonObject?.getJSONObject("picture")
                        ?.getJSONObject("data")
                        ?.getString("url") ?: "",
                    timeZoneOffset = getAppOffset(),
                    uuid = userManager.uuid.first(),
                )
                val user = authenticationUseCase.loginFacebook(
                    request = loginRequest,
                )
                // An empty userId counts as a rejected login.
                if (user.userId.isNotEmpty()) {
                    userManager.updateUser(user, response.jsonObject?.getString("email") ?: "")
                    val userInfo = updateUserInfo(user)
                    // Missing ring settings turn both ring options off.
                    userManager.setEnableActivityRings(userInfo?.ringSettings?.enableActivityRings == true)
                    userManager.setShowRingsOnHomeScreen(userInfo?.ringSettings?.showOnHomeScreen == true)
                    userManager.setFitbitConfig(userInfo?.fitbit ?: FitbitModel())
                    userInfo?.sendBirdModel?.let { _storeSendBirdData.postValue(it) }
                    // This launches its own coroutine, so this function returns before routing
                    // finishes, and exceptions thrown while routing are not caught by the try
                    // here.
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
