/*
 * Fetches the picture, email, ID and name of the Facebook user behind a login result from the
 * Graph API. It then passes the response to signInFacebookWithoutTokenResponse inside the view
 * model's coroutine scope, and turns any exception thrown while building or starting the request
 * into an error state.
 */
package com.dravinix.authentication.presentation.signup

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.dravinix.resources.R

import kotlinx.coroutines.launch

import timber.log.Timber

fun signInFacebookWithoutToken(result: LoginResult, model: SignUpViewModel) {
    try {
        // The callback's obj argument is ignored; only the raw response is forwarded.
        val request = GraphRequest.newMeRequest(result.accessToken) { obj, response ->
            model.viewModelScope.launch {
                signInFacebookWithoutTokenResponse(response, model)
            }
        }
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "picture.type(large),email,id,name"
        )  // Getting the picture, email, ID and name from the Graph API
        request.parameters = parameters
        // Returns at once, so the response reaches the model later through the callback above.
        request.executeAsync()
    } catch (e: Exception) {
        Timber.e("Error logging in: $e")
        model._state.postValue(SignUpViewState.Error(R.string.error_IncorrectEmailPassword))
    }
}
