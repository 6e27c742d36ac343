/*
 * Sends the user to the home screen or to onboarding once email verification succeeds.
 */
package com.dravinix.authentication.presentation.verifyemail

import com.dravinix.navigation.NavigationManager

internal fun navigateAfterVerify(fragment: VerifyEmailFragment, viewState: VerifyEmailViewState) {
    // Callers must pass a CheckEmailVerifySuccess, because any other state fails this cast with a
    // ClassCastException.
    if ((viewState as VerifyEmailViewState.CheckEmailVerifySuccess).isOnboardingComplete) {
        NavigationManager.navHome(fragment.requireContext())
    } else {
        NavigationManager.navOnBoarding(fragment.requireContext())
    }
}
