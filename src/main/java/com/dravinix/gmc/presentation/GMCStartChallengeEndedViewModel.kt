/*
 * Drives the count-me-in button on the challenge-ended screen. countMeIn shows a loading state at
 * once. It then reads the user id in viewModelScope, calls the use case, and posts success, error
 * or failure to the single LiveData the view observes.
 */
package com.dravinix.gmc.presentation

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

class GMCStartChallengeEndedViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
): ViewModel() {

    private val _countMeButtonState = MutableLiveData<GMCStartChallengeEndedViewState>()
    val countMeButtonState: LiveData<GMCStartChallengeEndedViewState> = _countMeButtonState

    fun countMeIn(isInterested: Boolean) {
        // Set with value, not postValue, so loading shows before the coroutine runs; the caller
        // must be on the main thread.
        _countMeButtonState.value = GMCStartChallengeEndedViewState.SendInterestedLoading
        viewModelScope.launch {
            try {
                // Takes only the first emitted user id, then stops collecting.
                val userId = userManager.getUserId().first()

                val (isSuccess, message) = gmcUseCase.countMeIn(userId, isInterested)
                // A null flag is handled like false and leads to the error state.
                if (isSuccess == true) {
                    _countMeButtonState.postValue(GMCStartChallengeEndedViewState.SendInterestedSuccess(isInterested))
                    return@launch
                }
                // An exception thrown here or in the steps above goes to the catch and becomes
                // PublicInviteFailure.
                _countMeButtonState.postValue(GMCStartChallengeEndedViewState.SendInterestedError(message!!))
            } catch (ex: Exception) {
                Timber.e(ex)
                _countMeButtonState.postValue(GMCStartChallengeEndedViewState.PublicInviteFailure)
            }
        }
    }

}
