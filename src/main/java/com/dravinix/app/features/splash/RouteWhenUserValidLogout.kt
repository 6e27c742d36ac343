/*
 * Posts a Logout state with the session-logout message to the splash model.
 */
package com.dravinix.app.features.splash

fun routeWhenUserValidLogout(model: SplashViewModel) {
    model._state.postValue(
        SplashViewState.Logout(
            "Session logout. Please log in again"
        )
    )
}
