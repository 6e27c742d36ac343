/*
 * Drives a password-reset screen: forgetPassword posts Loading, calls the user use case in
 * viewModelScope and maps its reply to Success or Error, while getLocaleLanguage posts the stored
 * language into the same state stream. Both methods write one shared LiveData, so whichever
 * coroutine posts last decides what observers see.
 */
package com.dravinix.authentication.presentation.forgetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager

import kotlinx.coroutines.launch

import timber.log.Timber
import com.dravinix.foundation.manager.getLanguage

class ForgetPasswordViewModel (
    private val userUseCase: UserUseCase, private val userManager: UserManager) : ViewModel() {

    private val _state: MutableLiveData<ForgetPasswordViewState> = MutableLiveData()
    val state: LiveData<ForgetPasswordViewState>
        get() = _state

    fun forgetPassword(email: String) {
        _state.postValue(ForgetPasswordViewState.Loading)
        viewModelScope.launch {
            try {
                val result = userUseCase.forgetPassword(email)
                // Only the exact reply "success" counts as success; any other string becomes
                // Error.
                if(result == "success") {
                    _state.postValue(ForgetPasswordViewState.Success)
                } else {
                    _state.postValue(ForgetPasswordViewState.Error)
                }
            } catch (e: Exception) {
                // Failures are logged and reported as Error.
                Timber.e(e)
                _state.postValue(ForgetPasswordViewState.Error)
            }
        }
    }

    fun getLocaleLanguage() {
        viewModelScope.launch {
            try {
                val language = userManager.getLanguage()
                _state.postValue(ForgetPasswordViewState.ResultLanguageData(language))
            } catch (e: Exception) {
                // A failed lookup is only logged and posts nothing, so the state keeps its
                // previous value.
                Timber.e(e)
            }
        }
    }

}
