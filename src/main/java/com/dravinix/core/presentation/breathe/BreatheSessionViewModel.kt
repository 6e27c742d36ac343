/*
 * Saves a finished breathe session through AppUseCase and reports progress as
 * BreatheSessionViewState values on state. completeBreatheSession posts Loading, then in
 * viewModelScope reads the first user id from UserManager and passes it, the session id and the
 * app offset to the use case. It then posts CompleteSessionResult, which carries the given
 * sessionId on success and 0 on any failure. Observers tell the two outcomes apart only by that
 * id.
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
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class BreatheSessionViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
) : ViewModel() {

    private val _state = MutableLiveData<BreatheSessionViewState>()
    val state: LiveData<BreatheSessionViewState>
        get() = _state

    fun completeBreatheSession(sessionId: Int) {
        // Loading is posted before the coroutine starts, so observers can show progress while the
        // save runs.
        _state.postValue(BreatheSessionViewState.Loading)

        viewModelScope.launch {
                val userId = userManager.getUserId().first()
                Timber.e("userManager: $userId sessionId: $sessionId")
                try {
                    val userId = userManager.getUserId().first()

                    // Ids of zero or below go to the catch block without calling the use case, so
                    // a sessionId of -3 ends as CompleteSessionResult(0).
                    if (sessionId <= 0)
                        throw Exception("No valid sessionId given when completing session")

                    val result = appUseCase.completeBreatheSession(
                        userId,
                        sessionId,
                        getAppOffset().toLong()
                    )
                    // A false result posts CompleteSessionResult with sessionId 0.
                    if(result) {
                        _state.postValue(BreatheSessionViewState.CompleteSessionResult(sessionId = sessionId))
                    } else {
                        _state.postValue(BreatheSessionViewState.CompleteSessionResult(sessionId = 0))
                    }
                } catch (e: Exception) {
                    Timber.e("Failed to save completed breathe session: $e")
                    _state.postValue(BreatheSessionViewState.CompleteSessionResult(sessionId = 0))
                }
        }
    }
}
