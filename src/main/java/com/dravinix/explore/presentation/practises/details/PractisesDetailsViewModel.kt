/*
 * Drives the practise details screen through a single LiveData of view states. Both operations
 * launch in viewModelScope, take the first value from UserManager flows for the user data, call
 * AppUseCase, and publish the outcome with postValue, which may be called from whatever thread the
 * coroutine runs on. Every exception is caught and turned into a state rather than thrown to the
 * caller.
 */
package com.dravinix.explore.presentation.practises.details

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
import com.dravinix.foundation.manager.getUser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PractisesDetailsViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private val _state = MutableLiveData<PractisesDetailsViewState>()
    val state: LiveData<PractisesDetailsViewState> get() = _state

    /**
     * Requests a session for exactly one track, sending its media id as a one-item list together
     * with the track's uniqueId.
     */
    fun createAudioSession(trackModel: TrackModel) {
        viewModelScope.launch {
            try {
                // The third parameter is left at its default value
                val createdSessionId: Int = appUseCase.createAudioSession(
                    userManager.getUserId().first(),
                    arrayListOf(trackModel.mediaId),
                    uuid = userManager.getUuid().first(),
                    recommendationUniqueId = trackModel.uniqueId
                )

                // Only a positive id counts as created; 0 or a negative id yields a failure state,
                // which carries 0 rather than the returned id.
                if (createdSessionId > 0) {
                    _state.postValue(
                        PractisesDetailsViewState.CreateAudioSessionSuccess(
                            createdSessionId,
                            trackModel
                        )
                    )
                } else {
                    _state.postValue(
                        PractisesDetailsViewState.CreateAudioSessionFailure(
                            0,
                            trackModel
                        )
                    )
                }
            } catch (e: Exception) {
                Timber.e("Error creating audio session: $e")
                _state.postValue(
                    PractisesDetailsViewState.CreateAudioSessionFailure(
                        0,
                        trackModel
                    )
                )
            }
        }
    }


    /**
     * Posts Loading before the request starts, so observers see Loading followed by either
     * ResultData or Error.
     */
    fun getPractiseDetail(practiseId: Int) {
        _state.postValue(
            PractisesDetailsViewState.Loading
        )
        viewModelScope.launch {
            try {
                // Uses the userId field of the first emitted user, whereas createAudioSession
                // reads getUserId instead.
                val data = appUseCase.getPractiseCategoryTracks(
                    userManager.getUser().first().userId,
                    practiseId
                )
                _state.postValue(
                    PractisesDetailsViewState.ResultData(data)
                )
            } catch (e: Exception) {
                Timber.e("Error getPractiseDetail: $e")
                _state.postValue(
                    PractisesDetailsViewState.Error
                )
            }
        }
    }
}
