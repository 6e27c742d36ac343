/*
 * Posts a Logout state telling the user to log in again.
 */
package com.dravinix.app.features.splash

fun checkTokenExpiredLogoutA(model: SplashViewModel) {
    model._state.postValue(
        SplashViewState.Logout(
            "Session logout. Please log in again"
        )
    )
}
