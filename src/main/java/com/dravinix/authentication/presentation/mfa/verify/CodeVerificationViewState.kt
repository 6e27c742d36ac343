/*
 * Lists the states a code verification screen can report. Results with a payload (verify,
 * authenticate, error) are classes, while loading, failure, phone verification progress and logout
 * are singleton objects.
 */
package com.dravinix.authentication.presentation.mfa.verify

import com.dravinix.common.bases.BaseViewState

sealed class CodeVerificationViewState : BaseViewState {

    /**
     * These payload holders are plain classes, not data classes, so two instances are equal only
     * if they are the same object, even when their fields match.
     */
    class VerifyCodeSuccess(val mfaType: String) : CodeVerificationViewState()

    class AuthenticateCodeSuccess(val isOnboardingComplete: Boolean) :
        CodeVerificationViewState()

    class Error(val message: String) : CodeVerificationViewState()

    object Loading : CodeVerificationViewState()

    object VerifyCodeFailed : CodeVerificationViewState()

    object VerifyPhoneFailed : CodeVerificationViewState()

    object VerifyPhoneStartCountDown : CodeVerificationViewState()

    object VerifyPhoneSMSSuccess : CodeVerificationViewState()

    object VerifyPhoneCallSuccess : CodeVerificationViewState()

    object LogoutAccountSuccess : CodeVerificationViewState()
}
