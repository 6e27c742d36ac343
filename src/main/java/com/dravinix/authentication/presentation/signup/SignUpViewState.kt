/*
 * Lists the states the sign-up screen can show. Stateless cases are singleton objects, and cases
 * with payloads are data classes. The flags at the bottom test for a few of these cases.
 */
package com.dravinix.authentication.presentation.signup

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SignInSignUpErrorModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.VerifyUserModel

sealed class SignUpViewState : BaseViewState{

    object Loading : SignUpViewState()
    object SignUpFailure : SignUpViewState()
    object SignUpFailedCheckVerification : SignUpViewState()

    data class SignUpSuccess(val verifyEmail: VerifyUserModel, val userModel: UserModel) : SignUpViewState()
    data class SignUpFacebookSuccess(val data: UserModel) : SignUpViewState()
    /**
     * Holds a string resource id, such as the incorrect email or password message posted by the
     * Facebook sign-in.
     */
    data class Error(val message: Int) : SignUpViewState()

    data class IsCorporateSignUp(val isCorporateSignUp: Boolean) : SignUpViewState()

    data class FormError(val signInSignUpError: SignInSignUpErrorModel) : SignUpViewState()

    data class SignUpInitialize(val verifyEmail: VerifyUserModel) : SignUpViewState()

    data class ResultLanguageData(val data: String): SignUpViewState()


    val isLoading: Boolean
        get() = this is Loading
    /**
     * This is true only for SignUpFailure, so Error and FormError both give false.
     */
    val isError: Boolean
        get() = this is SignUpFailure
    /**
     * SignUpFacebookSuccess does not count here, so this is false for it.
     */
    val isSuccess: Boolean
        get() = this is SignUpSuccess
}
