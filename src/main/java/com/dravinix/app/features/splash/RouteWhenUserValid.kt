package com.dravinix.app.features.splash

import com.dravinix.common.utils.JWT
import com.dravinix.domain.models.UserInfoModel
import io.sentry.Sentry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Determines the next route when user information is valid
 */
internal suspend fun SplashViewModel.routeWhenUserValid(userInfoModel: UserInfoModel?) {
    // Any failure here, including one read from a flow, leaves no route posted.
    try {
        val isAccountActivated =
            userInfoModel?.emailVerificationData?.isAccountActivated
        val forceEmailActivation =
            userInfoModel?.emailVerificationData?.forceEmailActivation
        val isValidEmail = JWT.isValidEmail(userManager.email.first())

        // Check MFA verification status first
        val mfa = userInfoModel?.mfa
        // Only an explicit false routes to MFA; a null mfa or null isVerified continues to the
        // email checks.
        if (mfa?.isVerified == false) {
            userManager.updateMFA(mfa)
            routeMfaMethod()
            return
        }

        // Email verification checks
        val shouldForceEmailActivation = forceEmailActivation == true &&
                isAccountActivated == false

        // With an invalid cached email this falls through rather than opening verification.
        if (shouldForceEmailActivation || userManager.isEmailVerificationNeeded.first()) {
            if (isValidEmail) {
                _state.postValue(SplashViewState.OpenEmailVerificationStep)
                return
            }
        }

        // Proceed to onboarding if no email verification needed
        if (!shouldForceEmailActivation && !userManager.isEmailVerificationNeeded.first()) {
            routeOnboarding(userInfoModel)
            return
        }

        // Fallback to onboarding if email is valid
        if (isValidEmail) {
            routeOnboarding(userInfoModel)
        } else {
            // No email could be verified, so a fallback email or logout is tried.
            handleInvalidEmail(userInfoModel)
        }
    } catch (e: Exception) {
        // Routing errors are ignored
    }
}

/**
 * Handles routing for onboarding process
 */
private suspend fun SplashViewModel.routeOnboarding(userInfoModel: UserInfoModel?) {
    val skipOnBoarding = userInfoModel?.skipOnBoarding == true
    
    // A null hasV4OnboardingComplete counts as complete; only an explicit false reopens
    // onboarding.
    when {
        !userManager.isOnboardingCompleted.first() -> {
            _state.postValue(SplashViewState.OpenSignUpOnboarding(skipOnBoarding))
        }
        userInfoModel?.hasV4OnboardingComplete==false -> {
            _state.postValue(SplashViewState.OpenSignUpOnboarding(skipOnBoarding))
        }
        else -> {
            _state.postValue(SplashViewState.Success(userInfoModel))
        }
    }
}

/**
 * Handles a cached email that is not valid for verification: falls back to the
 * user info email if it is valid, otherwise logs the user out
 */
private suspend fun SplashViewModel.handleInvalidEmail(userInfoModel: UserInfoModel?) {
    if (!userInfoModel?.userEmail.isNullOrEmpty() &&
        JWT.isValidEmail(userInfoModel?.userEmail ?: "")
    ) {
        Sentry.captureMessage("Cached email is not valid for verification. User info email exists and valid.")
        userManager.updateEmail(userInfoModel?.userEmail ?: "")
        _state.postValue(SplashViewState.OpenEmailVerificationStep)
        return
    }

    // The log below reads userInfoModel, so clearing userManager first does not empty it.
    userManager.clear()
    Sentry.captureMessage(
        "Cached email and user info email is not valid for verification. Logging out user; email: " +
                "${userInfoModel?.userEmail}, id: ${userInfoModel?.userId}"
    )
    // onUserLoggedOut is run on the main dispatcher.
    withContext(useCaseDispatchers.mainDispatcher) {
        onUserLoggedOut()
    }
}

/**
 * Handles MFA (Multi-Factor Authentication) routing
 */
private suspend fun SplashViewModel.routeMfaMethod() {
    // Phone wins when both methods are enabled.
    when {
        userManager.isMFAAuthPhoneEnabled.first() -> {
            _state.postValue(
                SplashViewState.OpenMobileAuthenticationStep("phone")
            )
        }
        userManager.isMFAAuthAppEnabled.first() -> {
            _state.postValue(
                SplashViewState.OpenMobileAuthenticationStep("authenticator_app")
            )
        }
        else -> {
            // Default to phone authentication if no specific method is enabled
            _state.postValue(
                SplashViewState.OpenMobileAuthenticationStep("phone")
            )
        }
    }
}
