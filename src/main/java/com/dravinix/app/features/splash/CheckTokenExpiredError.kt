/*
 * Posts a generic Error state to the splash model, asking the user to retry.
 */
package com.dravinix.app.features.splash

fun checkTokenExpiredError(model: SplashViewModel) {
    model._state.postValue(
        SplashViewState.Error(
            "Uh oh, something went wrong but we're not sure what. Please try again"
        )
    )
}
