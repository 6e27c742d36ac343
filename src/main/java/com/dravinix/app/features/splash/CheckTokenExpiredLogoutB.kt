/*
 * Posts the same Logout state and message as checkTokenExpiredLogoutA does.
 */
package com.dravinix.app.features.splash

fun checkTokenExpiredLogoutB(model: SplashViewModel) {
    model._state.postValue(
        SplashViewState.Logout(
            "Session logout. Please log in again"
        )
    )
}
