/*
 * Loads circles for the current user and runs follow and unfollow requests, reporting outcomes
 * through a single LiveData of CirclesDiscoveryViewState. Each action launches on the IO
 * dispatcher in viewModelScope, takes the user id from the first value emitted by
 * userManager.userId, calls CirclesUseCase and posts the result. Failures are only logged, so the
 * previous state stays in place.
 */
package com.dravinix.circles.presentation.discovery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CirclesDiscoveryViewModel constructor(
    private val appUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private  val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<CirclesDiscoveryViewState>()
    val state: LiveData<CirclesDiscoveryViewState> get() = _state

    fun getData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val data = appUseCase.getCircleList(userId)
                // postValue is needed because this runs off the main thread, and posts made in
                // quick succession may coalesce so observers see only the latest.
                _state.postValue(CirclesDiscoveryViewState.ResultData(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun follow(circleId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                appUseCase.followCircle(userId,circleId)
                // Posted only after the use case returns without throwing. Follow and unfollow
                // share this state because the fragment simply toggles the flag.
                _state.postValue(CirclesDiscoveryViewState.onSuccessFollowState(circleId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun unFollow(circleId: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                appUseCase.unFollowCircle(userId,circleId)
                _state.postValue(CirclesDiscoveryViewState.onSuccessFollowState(circleId))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
