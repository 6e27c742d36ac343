/*
 * Loads explore categories and starts audio sessions for tracks, publishing each outcome as a
 * PractisesViewState through one LiveData the screen observes. Both operations read the user id
 * from UserManager's flow, call AppUseCase inside viewModelScope, and post success or failure to
 * the same stream, so the latest post wins.
 */
package com.dravinix.explore.presentation.practises

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getUuid
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PractisesViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * Only this class writes this; observers get the read-only state below.
     */
    private val _state = MutableLiveData<PractisesViewState>()
    val state: LiveData<PractisesViewState> get() = _state

    private val _selectedTrack = MutableLiveData<TrackModel>()

    fun getData() {
        // Set synchronously, so getData must be called on the main thread; Loading is shown before
        // the background work starts.
        _state.value = PractisesViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes the current user id and stops collecting the flow.
                val userId = userManager.getUserId().first()
                val exploreData = appUseCase.getExploreMediation(mapOf("user_id" to userId))
                val (categories, featured) = exploreData
                // postValue is used because this runs on the IO dispatcher rather than the main
                // thread.
                _state.postValue(PractisesViewState.PractisesCategoriesSuccess(categories, featured))
            } catch (e: Exception) {
                Timber.e("Error fetching practices : $e")
                _state.postValue(PractisesViewState.PractisesCategoriesFailure)
            }
        }
    }

    fun createAudioSession(trackModel: TrackModel) {
        // Runs on viewModelScope's default dispatcher, not the IO dispatcher used by getData.
        viewModelScope.launch {
            try {
                val audioResult = appUseCase.createAudioSession(
                    userManager.getUserId().first(),
                    arrayListOf(trackModel.mediaId),
                    0,
                    userManager.getUuid().first(),
                    trackModel.uniqueId
                )
                // Only a positive id counts as a created session; a result of 0 or -1 posts a
                // failure carrying 0 and the same track.
                if (audioResult > 0) {
                    _state.postValue(PractisesViewState.CreateAudioSessionSuccess(audioResult, trackModel))
                } else {
                    _state.postValue(PractisesViewState.CreateAudioSessionFailure(0, trackModel))
                }
            } catch (e: Exception) {
                Timber.e("Error creating audio session: $e")
                _state.postValue(PractisesViewState.CreateAudioSessionFailure(0, trackModel))
            }
        }
    }
}
