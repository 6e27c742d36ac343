/*
 * Asks the authentication use case to remove phone MFA on the IO dispatcher. The outcome is
 * published through LiveData as a view state that the screen observes. Only an explicit success
 * flag yields PhoneNumberRemoved. A false or null flag and any thrown exception all yield Error.
 */
package com.dravinix.authentication.presentation.mfa.remove

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.request.RemovePhoneRequest
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.launch

class RemovePhoneNumberViewModel @Inject constructor(
    private val userManager: UserManager,
    private val useCase: AuthenticationUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * The mutable LiveData is kept private so that only this view model can post states. Observers
     * get the read-only state.
     */
    private val _state: MutableLiveData<RemovePhoneNumberViewState> = MutableLiveData()
    val state: LiveData<RemovePhoneNumberViewState> = _state

    fun removePhoneMFA() {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            val phoneNumber = "phone"
            try {
                val response = useCase.removePhoneMFA(RemovePhoneRequest(phoneNumber))
                // Comparing with true makes a null success field count as failure.
                if (response.success == true) {
                    // postValue is used because this code runs off the main thread, where setValue
                    // is not allowed.
                    _state.postValue(RemovePhoneNumberViewState.PhoneNumberRemoved)
                } else {
                    _state.postValue(RemovePhoneNumberViewState.Error)
                }
            } catch (e: Exception) {
                // A failed request counts as failure too.
                _state.postValue(RemovePhoneNumberViewState.Error)
            }
        }
    }
}
