/*
 * Holds the screen state for one challenge and the user's team, exposed as three LiveData streams.
 * getGMCInformationAndState loads the challenge and user data, saves the challenge and team ids
 * through UserManager and chooses a view state. getData later reads those saved ids to fetch team
 * details, so it relies on one of the other calls having stored them first. updateChallengeDetails
 * changes the team id both in the cached challenge and in UserManager.
 */
package com.dravinix.gmc.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.gmc.ChallengeDetailsModel
import com.dravinix.domain.models.gmc.UserDataModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import com.dravinix.foundation.manager.getUserId
import com.dravinix.foundation.manager.getGmcInfo

class GMCViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * Starts with no value, so observers receive nothing until a load begins and posts Loading.
     */
    private val _state: MutableLiveData<GMCViewState> = MutableLiveData()
    val state: LiveData<GMCViewState> = _state

    private val _challengeDetails: MutableLiveData<ChallengeDetailsModel?> = MutableLiveData(null)
    val challengeDetails: LiveData<ChallengeDetailsModel?> = _challengeDetails

    private val _userData: MutableLiveData<UserDataModel?> = MutableLiveData(null)
    val userData: LiveData<UserDataModel?> = _userData

    fun updateChallengeDetails(teamId: Int) {
        // apply changes the cached model in place; if nothing is loaded yet, null is posted and
        // only the stored team id changes.
        val challengeDetails = _challengeDetails.value?.apply {
            this.teamId = teamId
        }
        _challengeDetails.postValue(challengeDetails)
        viewModelScope.launch {
            userManager.updateGMC(teamId = teamId)
        }
    }

    fun getGMCInformationAndState() {
        _state.postValue(GMCViewState.Loading)
        viewModelScope.launch {
            try {
                // The user id is the first value emitted by the UserManager flow.
                val gmcInfoAndUserData = gmcUseCase.getGMCInformationAndUserData(userManager.getUserId().first(), appOffset.toLong())
                // A null result or challenge list ends in HideLoading, but an empty list makes
                // first() throw, which the catch below turns into Error.
                val challengeModel = gmcInfoAndUserData.first?.challengesData?.first()
                if (challengeModel == null) {
                    _state.postValue(GMCViewState.HideLoading)
                    return@launch
                }
                _challengeDetails.postValue(challengeModel)
                // Missing ids are stored as 0, which the team check below treats the same as no
                // team.
                userManager.updateGMC(challengeId = challengeModel.id ?: 0, teamId = challengeModel.teamId ?: 0)
                _userData.postValue(gmcInfoAndUserData.first?.userData)
                // Team membership is checked before the end flag: teamId 5 with an ended challenge
                // gives HasTeamMain, teamId 0 with hasChallengeEnded true gives
                // NoTeamStartChallengeEnded, and a null flag gives NoTeamStartChallengeStart.
                when {
                    challengeModel.teamId != null && challengeModel.teamId != 0 -> _state.postValue(GMCViewState.HasTeamMain(challengeModel))
                    challengeModel.hasChallengeEnded == true -> _state.postValue(GMCViewState.NoTeamStartChallengeEnded(challengeModel))
                    else -> _state.postValue(GMCViewState.NoTeamStartChallengeStart(challengeModel))
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(GMCViewState.Error)
            }
        }
    }

    fun getData() {
        _state.postValue(GMCViewState.Loading)
        // Runs on the IO dispatcher, so every update goes through postValue rather than setting
        // the value directly.
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val challengeId = userManager.getGmcInfo().first().first
                val teamId = userManager.getGmcInfo().first().second
                val result = gmcUseCase.getTeamDetails(
                    challengeId, teamId, userManager.getUserId().first()
                )
                _state.postValue(GMCViewState.ResultData(result))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(GMCViewState.Error)
            }
        }
    }
}
