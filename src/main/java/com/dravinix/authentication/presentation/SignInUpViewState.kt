/*
 * Lists the outcomes a sign-in or sign-up screen can report, as subtypes of one sealed class, so a
 * `when` over a state must handle every case; outcomes that carry data hold user models, and the
 * rest are stateless singletons.
 */
package com.dravinix.authentication.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel

sealed class SignInUpViewState : BaseViewState {

    /**
     * The user info model is optional and defaults to null.
     */
    data class SuccessDirectToHome(
        val userModel: UserModel,
        val userInfoModel: UserInfoModel? = null
    ) : SignInUpViewState()
    object SuccessDirectToOnboarding : SignInUpViewState()
    data class SuccessUpdateTracking(val userInfoModel: UserInfoModel) : SignInUpViewState()
    object SuccessRingsFeatureAnnouncement : SignInUpViewState()
    object MagicLinkLoading : SignInUpViewState()
    object MagicLinkFailed : SignInUpViewState()
    object SuccessFamilySharingGranted : SignInUpViewState()

    //Verification
    object OpenEmailVerificationStep : SignInUpViewState()
    data class OpenMobileAuthenticationStep(val mfaType:String): SignInUpViewState()
}
