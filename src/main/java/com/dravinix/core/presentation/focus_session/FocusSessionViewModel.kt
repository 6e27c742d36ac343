/*
 * Serves the focus session screen with two requests. Each posts Loading to a single LiveData,
 * then, in viewModelScope, reads the current user id from UserManager and calls AppUseCase.
 * completeFocusSession reports a finished session, and getDeepWork picks a track for the current
 * local time and opens an audio session for it. Any Exception inside either request is logged and
 * posted as a failure state.
 */
package com.dravinix.core.presentation.focus_session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class FocusSessionViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase
) : ViewModel() {

    /**
     * Only this class writes the states, always with postValue; if two are posted before the main
     * thread runs, observers see only the later one.
     */
    private val _state = MutableLiveData<FocusSessionViewState>()
    val state: LiveData<FocusSessionViewState>
        get() = _state

    /**
     * Reports the finished focus session; a false answer or an error is a failure carrying the id.
     */
    fun completeFocusSession(sessionId: Int) {
        _state.postValue(FocusSessionViewState.Loading)
        viewModelScope.launch {
            try {
                // first() takes the currently stored id and stops collecting, so the flow is read
                // once per call.
                val userId = userManager.getUserId().first()
                if (appUseCase.syncFocusSessionAPI(userId, sessionId, null, getAppOffset().toLong())) {
                    _state.postValue(FocusSessionViewState.CompleteSessionSuccess(sessionId))
                } else {
                    _state.postValue(FocusSessionViewState.CompleteSessionFailure(sessionId))
                }
            } catch (e: Exception) {
                Timber.e("Failed to complete focus session: $e")
                _state.postValue(FocusSessionViewState.CompleteSessionFailure(sessionId))
            }
        }
    }

    /**
     * Fetches the deep-work track for the current time of day and creates the audio session it is
     * played in.
     */
    fun getDeepWork() {
        _state.postValue(FocusSessionViewState.Loading)
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                val uuid = userManager.getUuid().first()
                // 24-hour local time in the default time zone; Locale.ENGLISH keeps ASCII digits
                // whatever the device locale, so 7:05 pm becomes "19:05".
                val time = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(Date())
                val track = appUseCase.getDeepWorkTrack(userId, time)
                // Created with a one-item list holding the fetched track's mediaId; the returned
                // id is what the success state carries.
                val createdSessionId = appUseCase.createAudioSession(userId, arrayListOf(track.mediaId), uuid = uuid)
                _state.postValue(FocusSessionViewState.RetrieveDeepWorkSuccess(createdSessionId, track))
            } catch (e: Exception) {
                Timber.e("Failed to get the deep-work track: $e")
                _state.postValue(FocusSessionViewState.RetrieveDeepWorkFailure)
            }
        }
    }
}
