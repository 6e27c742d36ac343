/*
 * Backs the group-code screen with three operations that each run a use-case or manager call on
 * the injected IO dispatcher and post the outcome into one shared state stream. checkGroupCode
 * validates a code and routes it to SSO, normal sign-up or an invalid-code message; getGroupCode
 * requests a code by email; getLocaleLanguage reports the stored language. A later post replaces
 * an earlier one.
 */
package com.dravinix.authentication.presentation.groupcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.resources.R

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber
import com.dravinix.foundation.manager.getLanguage

class EnterGroupCodeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state: SingleLiveData<EnterGroupCodeViewState> = SingleLiveData()
    val state: LiveData<EnterGroupCodeViewState>
        get() = _state

    fun checkGroupCode(groupCode: String) {
        // Assigned directly rather than posted, so Loading is set before the coroutine starts; the
        // later results are posted because they come from the IO dispatcher.
        _state.value = EnterGroupCodeViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = appUseCase.checkGroupCode(groupCode)
                // SSO is checked first, so an SSO-mandatory organization takes that path even when
                // it has a code; a null organization fails both tests and ends in the invalid-code
                // error.
                if (result.organization?.isSSOMandatory == true) {
                    _state.postValue(EnterGroupCodeViewState.SSOMandatorySuccess(groupCode, result))
                } else if (!result.organization?.code.isNullOrEmpty()) {
                    _state.postValue(EnterGroupCodeViewState.GetOrganizationUsingGroupCodeSuccess(groupCode, result))
                } else {
                    _state.postValue(
                        EnterGroupCodeViewState.GetOrganizationUsingGroupCodeError(
                            groupCode, R.string.group_code_invalid_code
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error: $e")
                // An exception is reported as a failure to check, a different state and message
                // from the invalid-code error above.
                _state.postValue(EnterGroupCodeViewState.GetOrganizationUsingGroupCodeFailure(R.string.group_code_fail_to_check))
            }
        }
    }

    fun getGroupCode(email: String) {
        _state.postValue(EnterGroupCodeViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val result = appUseCase.getGroupCode(email)
                if (result == "success") {
                    _state.postValue(EnterGroupCodeViewState.Success)
                } else {
                    // Any reply other than "success" is passed through unchanged as the failure
                    // payload.
                    _state.postValue(EnterGroupCodeViewState.ReceiveGroupCodeFailure(result))
                }
            } catch (e: Exception) {
                Timber.e("Error: $e")
                _state.postValue(EnterGroupCodeViewState.Error)
            }
        }
    }

    fun getLocaleLanguage() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val language = userManager.getLanguage()
                _state.postValue(EnterGroupCodeViewState.ResultLanguageData(language))
            } catch (e: Exception) {
                // A failed lookup is only logged and posts nothing.
                Timber.e(e)
            }
        }
    }
}
