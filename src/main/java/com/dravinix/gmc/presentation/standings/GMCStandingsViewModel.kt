/*
 * Fetches the challenge leaderboard and single-team details by reading the challenge id, room id
 * and user id from UserManager flows. Both calls publish to one LiveData, so a team-details state
 * replaces the leaderboard result as the latest value.
 */
package com.dravinix.gmc.presentation.standings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getGmcInfo

class GMCStandingsViewModel @Inject constructor(
  private val userManager: UserManager,
  private val gmcUseCase: GMCUseCase,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

  private val _state = MutableLiveData<GMCStandingsViewState>()
  val state: LiveData<GMCStandingsViewState> = _state

  fun getData() {
    // This is set synchronously on the caller's thread, and later states are sent with postValue
    // from the IO dispatcher.
    _state.value = GMCStandingsViewState.Loading

    viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // Each first() takes one value from the flow. The pair's first element is used as the
        // challenge id and its second element as the room id.
        val challengeId = userManager.getGmcInfo().first().first
        val challengeRoomId = userManager.getGmcInfo().first().second
        val userId = userManager.getUserId().first()

        gmcUseCase.getLeaderboard(
          challengeId,
          challengeRoomId,
          userId
        ).also {
          _state.postValue(GMCStandingsViewState.ResultData(it))
        }
      } catch (e: Exception) {
        Timber.e(e)
        // Any failure, including one while reading the ids, becomes Error, which the fragment
        // ignores.
        _state.postValue(GMCStandingsViewState.Error)
      }
    }
  }

  fun getTeamDetails(teamId: Int) {
    _state.value = GMCStandingsViewState.TeamDetailsLoading

    // No dispatcher is given here, unlike in getData, so this runs on viewModelScope's main
    // dispatcher.
    viewModelScope.launch {
      try {
        val challengeId = userManager.getGmcInfo().first().first
        val userId = userManager.getUserId().first()

        gmcUseCase.getTeamDetails(
          challengeId,
          teamId,
          userId
        ).also {
          _state.postValue(GMCStandingsViewState.TeamDetailsSuccess(it))
        }
      } catch (e: Exception) {
        Timber.e(e)
        // Any exception becomes TeamDetailsFailure, which the fragment shows as a toast.
        _state.postValue(GMCStandingsViewState.TeamDetailsFailure)
      }
    }
  }
}
