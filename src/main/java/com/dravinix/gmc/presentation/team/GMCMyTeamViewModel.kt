/*
 * Loads the current user's team details on the IO dispatcher and reports progress through two
 * LiveData streams. getData sets Loading right away. It then reads the week and day values and the
 * user id from UserManager flows and calls the use case. On success it posts both the model and a
 * ResultData state; on failure it posts Error.
 */
package com.dravinix.gmc.presentation.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.gmc.TeamDetailsModel
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class GMCMyTeamViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state = MutableLiveData<GMCMyTeamViewState>()
    val state: LiveData<GMCMyTeamViewState>
        get() = _state

    private val _teamDetails = MutableLiveData<TeamDetailsModel>()
    val teamDetails: LiveData<TeamDetailsModel>
        get() = _teamDetails

    fun getData() {
        // This uses value, not postValue, so getData must be called on the main thread, and
        // observers see Loading before any result.
        _state.value = GMCMyTeamViewState.Loading

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Each first() call reads the current gmcInfo pair, and toInt on either component
                // can throw; such a failure ends in the catch below.
                val weeks = userManager.gmcInfo.first().first.toInt()
                val days = userManager.gmcInfo.first().second.toInt()
                val userId = userManager.userId.first()
                val teamDetailsModel = gmcUseCase.getTeamDetails(weeks, days, userId)

                _teamDetails.postValue(teamDetailsModel)
                _state.postValue(GMCMyTeamViewState.ResultData(teamDetailsModel))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(GMCMyTeamViewState.Error)
            }
        }
    }
}
