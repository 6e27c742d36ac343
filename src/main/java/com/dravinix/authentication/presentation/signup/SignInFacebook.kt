/*
 * Starts an asynchronous Graph "me" request with the login's access token and hands the response
 * to signInFacebookResponse on the view model's scope.
 */
package com.dravinix.authentication.presentation.signup

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.dravinix.resources.R
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

fun signInFacebook(
    data: LoginResult,
    viewModel: SignUpViewModel,
) {
    try {
        // The callback runs after executeAsync returns, so exceptions thrown inside it are not
        // caught by this try block.
        val request = GraphRequest.newMeRequest(
            data.accessToken
        ) { json: JSONObject?, response: GraphResponse? ->
            viewModel.viewModelScope.launch {
                signInFacebookResponse(response, viewModel)
            }
        }
        val parameters = Bundle()
        parameters.putString("fields", "picture.type(large),email,id,name")
        request.parameters = parameters
        request.executeAsync()
    } catch (e: Exception) {
        // Only failures while building or starting the request reach here; postValue lets the
        // error state be set from any thread.
        Timber.e("Error logging in: $e")
        viewModel._state.postValue(SignUpViewState.Error(R.string.error_IncorrectEmailPassword))
    }
}
