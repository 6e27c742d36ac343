/*
 * Same flow as signInFacebookResponse, but the LoginRequest is marked withoutAccessToken and sent
 * through loginFacebookWithoutToken; a missing response body or empty userId posts an error state,
 * otherwise the user is stored, the view model updated and SignUpFacebookSuccess posted.
 */
package com.dravinix.authentication.presentation.signup

import com.facebook.GraphResponse
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.request.LoginRequest
import com.dravinix.resources.R
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import com.dravinix.foundation.manager.getUuid

suspend fun signInFacebookWithoutTokenResponse(
    response: GraphResponse?,
    viewModel: SignUpViewModel,
) {
    val jsonObject: JSONObject? = response?.jsonObject
    if (jsonObject == null) {
        viewModel._state.postValue(SignUpViewState.Error(R.string.errorOccurred))
        return
    }
    // uuid takes the first value of the user manager's uuid flow, suspending until one is emitted;
    // getString throws if id or name is missing.
    val loginRequest = LoginRequest(
        email = jsonObject.optString("email") ?: "",
        facebookUid = jsonObject.getString("id") ?: "",
        isAccountless = false,
        name = jsonObject.getString("name") ?: "",
        profileImage = jsonObject.optJSONObject("picture")?.optJSONObject("data")?.optString("url") ?: "",
        tzOffset = appOffset,
        uuid = viewModel.userManager.getUuid().first(),
        withoutAccessToken = true
    )
    val user =
        viewModel.authenticationUseCase.loginFacebookWithoutToken(loginRequest)
    if (user.userId.isEmpty()) {
        viewModel._state.postValue(SignUpViewState.Error(R.string.error_IncorrectEmailPassword))
        return
    }
    // The success state is posted only after the user is stored and the view model updated.
    viewModel.userManager.updateUser(user, jsonObject.optString("email") ?: "")
    viewModel.updateUserInfo(user)
    viewModel._state.postValue(SignUpViewState.SignUpFacebookSuccess(user))
}
