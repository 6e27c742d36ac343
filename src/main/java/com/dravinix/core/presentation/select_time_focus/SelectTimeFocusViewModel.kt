/*
 * Creates a focus session for the current user: createFocusSession reads the user id and uuid from
 * UserManager and calls AppUseCase with the session settings. It posts Loading to the state
 * LiveData, then CreateSessionSuccess with the new id or CreateSessionFailure. The request runs in
 * viewModelScope, and any exception, including one from the flow reads, ends in
 * CreateSessionFailure.
 */
package com.dravinix.core.presentation.select_time_focus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectTimeFocusViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
) : ViewModel() {
    private val _state = MutableLiveData<SelectTimeFocusViewState>()
    val state: LiveData<SelectTimeFocusViewState> get() = _state



    fun createFocusSession(focusMinutes: Int, isHardCore: Boolean, goal: String) {
        _state.postValue(SelectTimeFocusViewState.Loading)

        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val uuid = userManager.getUuid().first()
                // focusMinutes is sent multiplied by 60, so 25 becomes 1500, and the offset from
                // getAppOffset is widened to Long.
                val createFocusSessionResponse = appUseCase.createFocusSession(
                    userId,
                    focusMinutes = focusMinutes * 60,
                    isHardCore = isHardCore,
                    goal = goal,
                    tzOffset = getAppOffset().toLong(),
                    uuid = uuid

                )
                // An id of 0 counts as failure even without an exception, and return@launch leaves
                // the coroutine so no success state follows.
                if (createFocusSessionResponse.focusSessionId == 0) {
                    _state.postValue(SelectTimeFocusViewState.CreateSessionFailure(0))
                    return@launch
                }

                _state.postValue(
                    SelectTimeFocusViewState.CreateSessionSuccess(
                        createFocusSessionResponse.focusSessionId

                    )
                )

            } catch (e: Exception) {
                Timber.e("Error creating focus session: $e")
                _state.postValue(SelectTimeFocusViewState.CreateSessionFailure(0))
            }

        }
    }

}
