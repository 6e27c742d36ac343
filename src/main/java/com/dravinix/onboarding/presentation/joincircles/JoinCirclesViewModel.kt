/*
 * Drives the join-circles onboarding screen. getCirclesToJoin posts Loading, then resolves the
 * user id from UserManager and asks OnboardingUseCase for circle categories, ending in Success or
 * Error. followCircle and unfollowCircle resolve the id the same way, but their failures are only
 * logged and never reach state. A separate counter LiveData sums the deltas passed to
 * changeTotalCirclesFollowedCount.
 */
package com.dravinix.onboarding.presentation.joincircles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.usecases.OnboardingUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import timber.log.Timber

@HiltViewModel
class JoinCirclesViewModel @Inject constructor(private val userManager: UserManager, private val onboardingUseCase: OnboardingUseCase) : ViewModel() {

    private val _state = MutableLiveData<JoinCirclesViewState>()
    val state: LiveData<JoinCirclesViewState> get() = _state

    private val _totalCircleFollowedCount = MutableLiveData(0)
    val totalCirclesFollowedCount: LiveData<Int> get() = _totalCircleFollowedCount

    fun changeTotalCirclesFollowedCount(value: Int) {
        // setValue must run on the main thread, unlike the postValue calls elsewhere; since the
        // field starts at 0, a delta of 1 turns 0 into 1.
        _totalCircleFollowedCount.value = _totalCircleFollowedCount.value?.plus(value)
    }

    fun getCirclesToJoin() {
        // Posted before launching, so observers see Loading before any result is posted.
        _state.postValue(JoinCirclesViewState.Loading)

        viewModelScope.launch {
            try {
                // first() takes only the id current at call time and stops collecting the flow.
                val userId = userManager.getUserId().first()
                val categories = onboardingUseCase.getCirclesToFollow(userId)
                // An empty list is reported as Error, so Success always carries at least one
                // category.
                if (categories.isNotEmpty()) {
                    _state.postValue(JoinCirclesViewState.Success(categories))
                } else {
                    _state.postValue(JoinCirclesViewState.Error)
                }

            } catch (exception: Exception) {
                Timber.e(exception)
                _state.postValue(JoinCirclesViewState.Error)
                changeTotalCirclesFollowedCount(1)
            }

        }

    }

    fun followCircle(circleId: Int) {

        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                // Each call starts its own coroutine, so rapid follow and unfollow taps may finish
                // in any order.
                onboardingUseCase.followCircle(userId, circleId)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }


    }

    fun unfollowCircle(circleId: Int) {
        viewModelScope.launch {
            try {
                val userId = userManager.getUserId().first()
                onboardingUseCase.unfollowCircle(userId, circleId)
            } catch (exception: Exception) {
                Timber.e(exception)

            }
        }
    }


}
