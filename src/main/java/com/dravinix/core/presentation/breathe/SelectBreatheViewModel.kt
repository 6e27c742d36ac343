/*
 * Creates a breathe session for the current user and reports its progress through LiveData. Each
 * call first posts Loading. It then reads the user id and uuid from UserManager and asks
 * AppUseCase for a session id. Finally it posts either a success that carries that id or a
 * failure.
 */
package com.dravinix.core.presentation.breathe

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectBreatheViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
): ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _state = MutableLiveData<SelectBreatheViewState>()
    val state: LiveData<SelectBreatheViewState> = _state

    fun createBreatheSession(breatheType: Int, selectedDurationInSec: Int) {
        // postValue can be called from any thread, and it marks the request as in progress before
        // the coroutine starts.
        _state.postValue(SelectBreatheViewState.Loading)
        viewModelScope.launch {
            try {
                // first() takes just the current value of each flow, suspending until one is
                // emitted, so later changes are ignored.
                val userId = userManager.getUserId().first()
                // The session duration is sent in whole minutes
                val selectedDuration = (selectedDurationInSec/60)
                val type = breatheType.toString()
                val timezoneOffset = getAppOffset().toLong()
                val uid = userManager.getUuid().first()
                val sessionId = appUseCase.createBreatheSession(
                    userId,
                    selectedDuration,
                    type,
                    timezoneOffset,
                    uid
                )
                _state.postValue(SelectBreatheViewState.CreateSessionSuccess(sessionId))
            } catch (e: Exception) {
                Timber.e("Error: $e")
                // Any exception from the flows or the use case ends here and is reported with 0 in
                // place of a session id.
                _state.postValue(SelectBreatheViewState.CreateSessionFailure(0))
            }
        }
    }

}
