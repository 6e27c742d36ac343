/*
 * Starts a Graph API "me" request for a user who just logged in with Facebook and passes the
 * response to SignInFacebookResponseCoroutine. Errors while building or starting the request post
 * an incorrect email/password error state.
 */
package com.dravinix.authentication.presentation.signin

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SignInFacebookCoroutine(private val data: LoginResult, private val viewModel: SignInViewModel) {
    suspend fun execute() {
        try {
            val token = data.accessToken
            // The callback runs only when executeAsync finishes, so the response is handled in a
            // new coroutine on the view model's scope, not inside execute.
            val request = GraphRequest.newMeRequest(token) { _, response ->
                viewModel.viewModelScope.launch {
                    SignInFacebookResponseCoroutine(response = response, viewModel = viewModel).execute()
                }
            }

            val parameters = Bundle()
            // picture.type(large) supplies the picture.data.url value that the response handler
            // reads as the profile image.
            parameters.putString("fields", "picture.type(large),email,id,name")
            request.parameters = parameters
            request.executeAsync()
        } catch (e: Exception) {
            Timber.e("Error logging in: $e")
            viewModel._state.postValue(SignInViewState.Error(com.dravinix.resources.R.string.error_IncorrectEmailPassword))
        }
    }
}
