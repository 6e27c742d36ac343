/*
 * Drives a challenge-start screen through three separate LiveData streams: public invites for the
 * action buttons, removal of the kicked-from-team pop-up, and creation of an individual team. Each
 * public method reads the user id and the first element of the stored GMC info from UserManager
 * flows. It then calls GMCUseCase with these and appOffset inside viewModelScope, and maps the
 * returned pair (result first, error message second) to a view state. Loading states are set
 * synchronously with value before the coroutine starts, so callers must be on the main thread.
 * Outcomes arrive later through postValue.
 */
package com.dravinix.gmc.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber
import javax.inject.Inject

class GMCStartChallengeViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Starts in PublicInviteLoading, so an observer that attaches before getPublicInvites runs
     * still sees a loading state.
     */
    private val _actionButtonsState =
        MutableLiveData<GMCStartChallengeViewState>(GMCStartChallengeViewState.PublicInviteLoading)
    private val _dialogKickedPopUpState = MutableLiveData<GMCStartChallengeViewState>()
    private val _state = MutableLiveData<GMCStartChallengeViewState>()

    val state: LiveData<GMCStartChallengeViewState> get() = _state
    val actionButtonState: LiveData<GMCStartChallengeViewState> get() = _actionButtonsState
    val dialogKickedPopUpState: LiveData<GMCStartChallengeViewState> get() = _dialogKickedPopUpState

    fun getPublicInvites() {
        _actionButtonsState.value = GMCStartChallengeViewState.PublicInviteLoading
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                val gmcId = userManager.gmcInfo.first().first
                val data =
                    gmcUseCase.getPublicInvites(gmcId, userId, appOffset)
                Timber.e("public invites data: $data")
                // A null first element is the only failure signal; the second element is passed on
                // unchanged, even when it is null.
                if (data.first != null) {
                    _actionButtonsState.postValue(
                        GMCStartChallengeViewState.PublicInviteLoaded(data.first!!)
                    )
                } else {
                    _actionButtonsState.postValue(
                        GMCStartChallengeViewState.PublicInviteFailure(data.second)
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                // Any exception from the flows or the use case lands here and reports a fixed
                // message instead of the use case's own.
                _actionButtonsState.postValue(
                    GMCStartChallengeViewState.PublicInviteFailure("Error loading invites")
                )
            }
        }
    }

    /**
     * Emits no loading state, so the pop-up observer only sees the final success, error or
     * failure.
     */
    fun removeKickedPopUp() {
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                val gmcId = userManager.gmcInfo.first().first
                val data =
                    gmcUseCase.removePopup(gmcId, userId, appOffset)
                // Comparing with true treats a null result like false, so a null result goes to
                // the error branch.
                if (data.first == true) {
                    _dialogKickedPopUpState.postValue(
                        GMCStartChallengeViewState.RemoveKickedPopUpSuccess
                    )
                } else {
                    _dialogKickedPopUpState.postValue(
                        GMCStartChallengeViewState.RemoveKickedPopUpError(data.second)
                    )
                }
            } catch (ex: Exception) {
                _dialogKickedPopUpState.postValue(
                    GMCStartChallengeViewState.RemoveKickedPopUpFailure
                )
            }
        }
    }

    fun createIndividualTeam() {
        _state.value = GMCStartChallengeViewState.CreateTeamLoading
        viewModelScope.launch {
            // Set once the team exists, so a later failure is reported as a local update failure
            var isStartTeamUpdating = false
            try {
                val userId = userManager.userId.first()
                val gmcId = userManager.gmcInfo.first().first
                val data =
                    gmcUseCase.createTeam(gmcId, userId, appOffset)
                if (data.first != null) {
                    val teamId = data.first!!.toInt()
                    isStartTeamUpdating = true
                    // Success is posted only after updateGMC returns; if updateGMC throws, the
                    // catch reports CreateTeamFailure(true).
                    userManager.updateGMC(teamId = teamId)
                    _state.postValue(
                        GMCStartChallengeViewState.CreateTeamSuccess(teamId)
                    )
                } else {
                    // If both elements are null, the !! throws, and the catch reports
                    // CreateTeamFailure(false) instead of an error message.
                    _state.postValue(
                        GMCStartChallengeViewState.CreateTeamError(data.second!!)
                    )
                }
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(
                    GMCStartChallengeViewState.CreateTeamFailure(isStartTeamUpdating)
                )
            }
        }
    }
}
