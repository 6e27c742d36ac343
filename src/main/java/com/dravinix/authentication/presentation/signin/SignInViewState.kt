/*
 * Models each outcome of the sign-in screen as one closed set of states: loading, several success
 * routes, verification steps, errors and language data, some carrying the data the view needs
 * next. The flags at the end let callers test the current state without matching on every subtype.
 */
package com.dravinix.authentication.presentation.signin

import androidx.annotation.StringRes
import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserInfoModel
import com.dravinix.domain.models.UserModel

sealed class SignInViewState : BaseViewState {
    object Loading : SignInViewState()

    object SuccessAuthentication : SignInViewState()
    /**
     * userInfoModel defaults to null, so the home route can be emitted with only the user.
     */
    data class SuccessDirectToHome(val userModel: UserModel, val userInfoModel: UserInfoModel? = null) :
        SignInViewState()

    object SuccessRingsFeatureAnnouncement : SignInViewState()

    object SuccessDirectToOnboarding : SignInViewState()
    object SuccessFamilySharingGranted : SignInViewState()
    data class SuccessUpdateTracking(val userInfoModel: UserInfoModel) : SignInViewState()
    object OpenEmailVerificationStep : SignInViewState()
    data class OpenMobileAuthenticationStep(val mfaType: String) : SignInViewState()

    /**
     * message is an Android string resource id that the view resolves, while EmailError and
     * AuthError carry ready text.
     */
    data class Error(@StringRes val message: Int) : SignInViewState()
    data class EmailError(val message: String) : SignInViewState()
    data class AuthError(val message: String) : SignInViewState()

    data class ResultLanguageData(val data: String) : SignInViewState()

    /**
     * Only SuccessDirectToHome counts here, so SuccessAuthentication gives false; likewise isError
     * is false for EmailError and AuthError.
     */
    val isSuccess get() = this is SuccessDirectToHome
    val isError get() = this is Error
    val isLoading get() = this is Loading

}
