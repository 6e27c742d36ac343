/*
 * Runs the change-password and forgot-password requests for the fragment and publishes their
 * outcome through state. Each call posts Loading first, reads the current email once from
 * UserManager, passes it to UserUseCase and then posts a result state. Exceptions are logged and
 * turned into Error. postValue is used because the work may run off the main thread.
 */
package com.dravinix.me.presentation.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.UserUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getEmail
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangePasswordViewModel(
    private val userUseCase: UserUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<ChangePasswordViewState>()
    val state: LiveData<ChangePasswordViewState>
        get() = _state

    fun changePassword(oldPassword: String, newPassword: String) {
        _state.postValue(ChangePasswordViewState.Loading)
        // The change request runs on the injected IO dispatcher, whereas forgetPassword uses
        // viewModelScope's default dispatcher.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes one email value and then stops collecting, so later email changes
                // do not trigger the request again.
                val email = userManager.getEmail().first()
                val result = userUseCase.changePassword(email, oldPassword, newPassword)
                _state.postValue(ChangePasswordViewState.onResultChangePassword(result))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(ChangePasswordViewState.Error)
            }
        }
    }

    fun forgetPassword() {
        _state.postValue(ChangePasswordViewState.Loading)
        viewModelScope.launch {
            try {
                val email = userManager.getEmail().first()
                val result = userUseCase.forgetPassword(email)
                // Only the exact string "success" maps to SuccessSendMail; any other reply becomes
                // Error.
                if(result == "success") {
                    _state.postValue(ChangePasswordViewState.SuccessSendMail)
                }
                else{
                    _state.postValue(ChangePasswordViewState.Error)
                }

            }catch (e: Exception){
                Timber.e(e)
                _state.postValue(ChangePasswordViewState.Error)
            }
        }
    }
}
