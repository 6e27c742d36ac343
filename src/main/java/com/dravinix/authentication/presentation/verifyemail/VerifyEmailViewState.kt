/*
 * Lists every state the verify-email screen can show: verification checks, resend and edit
 * outcomes, and generic loading, error and success.
 */
package com.dravinix.authentication.presentation.verifyemail

import com.dravinix.common.bases.BaseViewState

sealed class VerifyEmailViewState : BaseViewState {
    /**
     * These flags match only the generic Loading, Error and Success objects. For example,
     * CheckEmailVerifyLoading or ResendEmailFailure leaves all three flags false.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success

    object CheckEmailNotVerifiedSuccess : VerifyEmailViewState()

    data class CheckEmailVerifyFailure(
        val message: String,
    ) : VerifyEmailViewState()

    object CheckEmailVerifyLoading : VerifyEmailViewState()

    /**
     * isOnboardingComplete decides whether navigateAfterVerify opens the home screen or
     * onboarding.
     */
    data class CheckEmailVerifySuccess(
        val isOnboardingComplete: Boolean,
    ) : VerifyEmailViewState()

    object Error : VerifyEmailViewState()

    object Loading : VerifyEmailViewState()

    object Success : VerifyEmailViewState()

    data class ResendEmailFailure(
        val message: String,
    ) : VerifyEmailViewState()

    object ResendEmailLoading : VerifyEmailViewState()

    object ResendEmailSuccess : VerifyEmailViewState()

    data class EditEmailFailed(
        val message: String,
    ) : VerifyEmailViewState()

    object EditEmailSuccess : VerifyEmailViewState()
}
