/*
 * Drives a code-sending and code-checking screen and publishes every outcome as a
 * CodeVerificationViewState through one LiveData. Each request runs in viewModelScope, calls
 * AuthenticationUseCase, and maps success flags and exceptions onto states. Only an explicit false
 * for isLoginAuthentication selects the phone path, so a null value behaves like login. A
 * successful login check then reads the stored id, uuid and token from UserManager to fetch user
 * info, while logout clears UserManager whether or not the server call succeeds.
 */
package com.dravinix.authentication.presentation.mfa.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Code verification for phone number and authenticator app.
 * Outside of login the phone is verified via verifyPhone / verifyCode; otherwise
 * initMFA / verifyMFA are used.
 */
class CodeVerificationViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCase: AuthenticationUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Only this class writes the state, always through postValue, so updates from the io
     * dispatcher in logoutAccount are also delivered on the main thread.
     */
    private val _state = MutableLiveData<CodeVerificationViewState>()
    val state: LiveData<CodeVerificationViewState>
        get() = _state


    /**
     * mobile is used only on the phone path and mfaType only on the initMFA path; the other
     * argument is ignored.
     */
    fun sendVerificationCode(isLoginAuthentication: Boolean? = null, mobile: String, deliveryType: String, mfaType: String) {
        // Posted before the request, so the countdown starts even when sending later fails.
        _state.postValue(CodeVerificationViewState.VerifyPhoneStartCountDown)
        viewModelScope.launch {
            try {
                val response = if (isLoginAuthentication == false) useCase.verifyPhone(mobile, deliveryType) else useCase.initMFA(mfaType, deliveryType)
                // A null success counts as a failure.
                if (response.success == true) {
                    // Exact match only: "call" or any other value yields VerifyPhoneCallSuccess.
                    if (deliveryType == "sms") {
                        _state.postValue(CodeVerificationViewState.VerifyPhoneSMSSuccess)
                    } else {
                        _state.postValue(CodeVerificationViewState.VerifyPhoneCallSuccess)
                    }
                } else {
                    _state.postValue(CodeVerificationViewState.VerifyPhoneFailed)
                }
            } catch (e: Exception) {
                // Exceptions map to the same state as a refused request, so the view cannot tell
                // them apart.
                _state.postValue(CodeVerificationViewState.VerifyPhoneFailed)
            }
        }
    }

    fun verifyCode(isLoginAuthentication: Boolean? = null, code: String, mfaType: String) {
        viewModelScope.launch {
            try {
                val response = if (isLoginAuthentication == false) useCase.verifyCode(code, mfaType) else useCase.verifyMFA(code, mfaType)
                if (response.success == true) {
                    if (isLoginAuthentication == false) {
                        _state.postValue(CodeVerificationViewState.VerifyCodeSuccess(mfaType))
                    } else {
                        // authentication succeeded, fetch the user info
                        val userId = userManager.userId.first()
                        val uuid = userManager.uuid.first()
                        val token = userManager.token.first()

                        // If getUserInfo throws, the catch posts VerifyCodeFailed even though the
                        // code itself was accepted.
                        val userInfo = useCase.getUserInfo(
                            userId,
                            uuid,
                            token
                        )
                        _state.postValue(CodeVerificationViewState.AuthenticateCodeSuccess(userInfo.hasV4OnboardingComplete))
                    }
                } else {
                    _state.postValue(CodeVerificationViewState.VerifyCodeFailed)
                }
            } catch (e: Exception) {
                _state.postValue(CodeVerificationViewState.VerifyCodeFailed)
            }
        }
    }

    fun logoutAccount() {
        _state.postValue(CodeVerificationViewState.Loading)
        // Unlike the other launches, this one runs on the io dispatcher.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // The email comes from the first value emitted by the user flow.
                useCase.logout(userManager.user.first().email)
                userManager.clear()
                _state.postValue((CodeVerificationViewState.LogoutAccountSuccess))
            } catch (e: Exception) {
                Timber.e("error logging account: $e")
                // Both paths clear the stored user data and post LogoutAccountSuccess.
                userManager.clear()
                _state.postValue(CodeVerificationViewState.LogoutAccountSuccess)
            }
        }
    }
}
