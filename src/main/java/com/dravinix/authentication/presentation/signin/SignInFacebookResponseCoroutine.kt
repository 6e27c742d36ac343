package com.dravinix.authentication.presentation.signin

import com.facebook.GraphResponse

/**
 * Runs the Facebook sign-in request for the Graph "me" response that SignInFacebookCoroutine
 * receives, the counterpart of SignInFacebookWithoutTokenResponseCoroutine.
 */
internal class SignInFacebookResponseCoroutine(
    private val response: GraphResponse?,
    private val viewModel: SignInViewModel
) {
    suspend fun execute() = viewModel.signInFacebookRequest(response)
}
