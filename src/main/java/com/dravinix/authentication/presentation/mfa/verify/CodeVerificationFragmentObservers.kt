/*
 * Extension helpers that store MFA settings through the fragment's userManager once a code has
 * been verified.
 */
package com.dravinix.authentication.presentation.mfa.verify

internal suspend fun CodeVerificationFragment.updateMobileNumberMfa() {
    userManager.updateMFAMobileNumber(mobileNumber)
}

internal suspend fun CodeVerificationFragment.updateMfaForVerifiedType(
    state: CodeVerificationViewState
) {
    // The cast throws ClassCastException unless the state passed in is VerifyCodeSuccess.
    val mfaType = (state as CodeVerificationViewState.VerifyCodeSuccess).mfaType

    // Any mfaType other than these two strings leaves the MFA settings unchanged.
    when(mfaType) {
        "phone" -> {
            // Update the mobile number of
            // the MFA user
            userManager.updateMFAMobileNumber(mobileNumber)
        }
        "authenticator_app" -> {
            userManager.updateMFAEnableAuthenticator(true)
        }
    }
}
