/*
 * Builds a LoginRequest flagged withoutAccessToken from a Graph API "me" response and logs in
 * through AuthenticationUseCase. The result is accepted only if it matches the user already stored
 * on the device. The outcome is posted to the view model's _state as success, a different-account
 * AuthError or an error message.
 */
package com.dravinix.authentication.presentation.signin

import com.facebook.GraphResponse
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.resources.R
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import timber.log.Timber
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid

internal class SignInFacebookWithoutTokenResponseCoroutine(
    private val response: GraphResponse?,
    private val viewModel: SignInViewModel
) {
    suspend fun execute() {
        try {
            val facebookData: JSONObject? = response?.jsonObject
            // A null response or body posts the generic errorOccurred message rather than the
            // credentials error.
            if (facebookData != null) {
                val authenticationUseCase: AuthenticationUseCase = viewModel.authenticationUseCase
                val account: UserModel = authenticationUseCase.loginFacebookWithoutToken(
                    request = LoginRequest(
                        email = facebookData.optString("email") ?: "",
                        password = "",
                        facebookUid = facebookData.getString("id") ?: "",
                        isAccountless = false,
                        name = facebookData.getString("name") ?: "",
                        profileImage = (facebookData.optJSONObject("picture")
                            ?.optJSONObject("data")
                            ?.optString("url") ?: ""),
                        tzOffset = getAppOffset(),
                        uuid = viewModel.userManager.getUuid().first(),
                        withoutAccessToken = true
                    )
                )
                // An empty userId counts as a failed login and falls through to the incorrect
                // email/password error.
                if (account.userId.isNotEmpty()) {
                    val userIdLocal = viewModel.userManager.getUserId().first()
                    // A stored id of "42" with a returned id of "42" succeeds, while a returned
                    // "7" posts AuthError.
                    if (account.userId == userIdLocal) {
                        viewModel._state.postValue(SignInViewState.SuccessAuthentication)
                    } else {
                        viewModel._state.postValue(SignInViewState.AuthError("Can't login a different account"))
                    }
                    // Returning here keeps the error below from overwriting the state just posted.
                    return
                }
                viewModel._state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
            } else {
                viewModel._state.postValue(SignInViewState.Error(R.string.errorOccurred))
            }
        } catch (e: Exception) {
            Timber.e("Error logging in: $e")
            viewModel._state.postValue(SignInViewState.Error(R.string.error_IncorrectEmailPassword))
        }
    }
}
