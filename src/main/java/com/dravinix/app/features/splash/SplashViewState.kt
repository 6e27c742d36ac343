/*
 * Closed set of splash-screen states, each a BaseViewState; the objects carry no data, while the
 * data classes carry a user model, a message, an MFA type string or an onboarding flag.
 */
package com.dravinix.app.features.splash

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserInfoModel

sealed class SplashViewState : BaseViewState {
    object Loading : SplashViewState()
    object NotLoggedIn : SplashViewState()
    object OpenEmailVerificationStep : SplashViewState()
    /**
     * LoggedIn and Success both default userInfoModel to null, so either can be built without any
     * user data.
     */
    data class LoggedIn(val userInfoModel: UserInfoModel? = null) : SplashViewState()
    data class Success(val userInfoModel: UserInfoModel? = null) : SplashViewState()
    data class Logout(val message: String) : SplashViewState()
    data class Error(val message: String) : SplashViewState()
    data class OpenMobileAuthenticationStep(val mfaType: String) : SplashViewState()
    data class OpenSignUpOnboarding(val skipOnBoarding: Boolean) : SplashViewState()
}
