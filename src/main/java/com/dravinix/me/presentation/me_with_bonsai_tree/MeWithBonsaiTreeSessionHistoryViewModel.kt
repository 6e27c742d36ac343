/*
 * Drives a session-history screen by running session work in coroutines and publishing each
 * outcome as a MeWithBonsaiTreeViewState through one LiveData. All three calls post into the same
 * _state, so observers see whichever result arrived last. Each call reads the user id from
 * userManager's flow, taking only its first value. Failures are logged with Timber and turned into
 * an error state instead of being rethrown.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.core.presentation.audio_session.local_data.SessionDatabase
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class MeWithBonsaiTreeSessionHistoryViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    /**
     * Written only with postValue, which is required because two of the calls run on the io
     * dispatcher, off the main thread.
     */
    private val _state = MutableLiveData<MeWithBonsaiTreeViewState>()
    val state: LiveData<MeWithBonsaiTreeViewState> get() = _state

    fun getSessionNotSaved(context: Context) {
        _state.postValue(MeWithBonsaiTreeViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Reads all locally stored sessions; the Context is used only to open the session
                // database.
                val sessions = SessionDatabase.getSessionDatabase(context).sessionLocalDataDao()
                    .getAllSessions()
                // An empty list skips the upload but still reports SyncSessionSuccess carrying
                // that empty list.
                if (sessions.isNotEmpty()) {
                    appUseCase.syncOfflineSession(userManager.getUserId().first(), sessions)
                }
                // Reached only if the sync did not throw; the local sessions are not removed here.
                _state.postValue(MeWithBonsaiTreeViewState.SyncSessionSuccess(sessions))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(MeWithBonsaiTreeViewState.Error)
            }
        }
    }

    fun getUserSession(selectedDate: String) {
        _state.postValue(MeWithBonsaiTreeViewState.Loading)

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val response = appUseCase.getUserSessions(
                    userManager.getUserId().first(), selectedDate
                )
                _state.postValue(MeWithBonsaiTreeViewState.onSuccessSessionData(response))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(MeWithBonsaiTreeViewState.Error)
            }
        }
    }

    fun createAudioSession(trackModel: TrackModel) {
        // Unlike the other calls, this launches on the scope's default dispatcher and posts no
        // Loading state first.
        viewModelScope.launch {
            try {
                // time is left at its default value
                val response = appUseCase.createAudioSession(
                    userId = userManager.getUserId().first(),
                    mediaIds = arrayListOf(trackModel.mediaId),
                    uuid = userManager.getUuid().first(),
                    recommendationUniqueId = trackModel.uniqueId
                )
                // A positive result is passed on as the session id; zero or a negative value
                // becomes a failure with sessionId 0, so a result of 0 posts "Fail to create
                // session".
                if (response > 0) {
                    _state.postValue(MeWithBonsaiTreeViewState.CreateAudioSessionSuccess(response, trackModel))
                } else {
                    val failure = MeWithBonsaiTreeViewState.CreateAudioSessionFailure(0, "Fail to create session")
                    _state.postValue(failure)
                }
            } catch (e: Exception) {
                // Only the exception's string form is logged here, not the throwable itself as in
                // the other calls.
                Timber.e("Error creating audio session: $e")
                val failure = MeWithBonsaiTreeViewState.CreateAudioSessionFailure(
                    sessionId = 0,
                    message = "Fail to create session. Please try again."
                )
                _state.postValue(failure)
            }
        }
    }
}
