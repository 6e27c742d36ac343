/*
 * Sends a session rating for the current user through AppUseCase and can turn off the show-rating
 * setting in UserManager, posting RatingViewState values to the state LiveData the screen
 * observes. Work runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The
 * Boolean flags keep sync outcomes for the screen to read; only the rating flag is written here.
 */
package com.dravinix.core.presentation.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.AuthenticationUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class RatingViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
) : ViewModel() {

    private val _state = MutableLiveData<RatingViewState>()
    val state: LiveData<RatingViewState> get() = _state

    private var successSyncFocusSession = false
    fun getSuccessSyncFocusSession(): Boolean {
        return successSyncFocusSession
    }

    fun setSuccessSyncFocusSession(successSyncFocusSession: Boolean) {
        this.successSyncFocusSession = successSyncFocusSession
    }

    private var successSyncSessionRating = false

    fun getSuccessSyncSessionRating(): Boolean {
        return successSyncSessionRating
    }

    fun setSuccessSyncSessionRating(successSyncSessionRating: Boolean) {
        this.successSyncSessionRating = successSyncSessionRating
    }

    fun syncSessionRating(
        stressLevelSessionId: Int,
        feelingIndex: Int,
        isPreSession: Boolean,
    ) {
        // postValue works from any thread, but values posted before the main thread runs collapse
        // to the last one, so observers may never see Loading.
        _state.postValue(RatingViewState.Loading)

        viewModelScope.launch {
            try {
                // first() suspends until UserManager emits a user id, then stops collecting.
                val sessionRatingResponse = appUseCase.syncSessionRating(
                    userManager.getUserId().first(),
                    stressLevelSessionId,
                    feelingIndex,
                    isPreSession
                )

                // SyncRatingSuccess is posted whenever the call returns without throwing, even if
                // it returns false; the Boolean result is kept only in successSyncSessionRating.
                _state.postValue(
                    RatingViewState.SyncRatingSuccess
                )

                setSuccessSyncSessionRating(sessionRatingResponse)
            } catch (e: Exception) {
                Timber.e("Error in syncing rating $e")
                _state.postValue(RatingViewState.SyncRatingFailure)
            }

        }
    }

    fun disableRating() {
        viewModelScope.launch {
            try {
                userManager.updateShowRatingSession(false)
                _state.postValue(RatingViewState.DisableShowSessionSuccess)
            } catch (e: Exception) {
                Timber.e("Error disabling rating $e")
                _state.postValue(RatingViewState.DisableShowSessionFailure)
            }

        }
    }

}
