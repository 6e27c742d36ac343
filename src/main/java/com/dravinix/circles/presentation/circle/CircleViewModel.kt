/*
 * Loads a circle's detail and follows or unfollows circles for the current user, reporting each
 * outcome as a CircleViewState on one LiveData. Every call first reads the user id from
 * UserManager, then calls CirclesUseCase, then posts a success or failure state. A loaded detail
 * is stored in data before Success is posted, so observers read it when they see Success.
 */
package com.dravinix.circles.presentation.circle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.circles.CircleDetail
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CircleViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Shared by loading and by follow and unfollow, so a later result replaces an earlier one;
     * with postValue, several posts before the main thread runs deliver only the last.
     */
    private val _state = MutableLiveData<CircleViewState>()
    val state: LiveData<CircleViewState>
        get() = _state

    /**
     * Keeps the previous detail when a load fails.
     */
    var data: CircleDetail = CircleDetail()

    fun getCircleDetail(circleId: Int) {
        _state.postValue(CircleViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {

                // first() takes the current id and stops collecting; a failure here also ends in
                // Error.
                val userId = userManager.userId.first()
                data = circlesUseCase.getCircleDetail(circleId, userId)
                _state.postValue(CircleViewState.Success)
            } catch (e: Exception) {
                Timber.e("Error in calling getCircleDetail: $e")
                _state.postValue(CircleViewState.Error)
            }
        }
    }

    fun followCircle(circleId: String) {
        // Uses viewModelScope's default dispatcher, unlike getCircleDetail's ioDispatcher.
        viewModelScope.launch {
            try {

                val userId = userManager.userId.first()
                circlesUseCase.followCircle(userId, circleId)
                _state.postValue(CircleViewState.FollowCircleSuccess)
            } catch (e: Exception) {
                Timber.e("Error in followCircle: $e")
                _state.postValue(CircleViewState.FollowCircleFailure)
            }
        }
    }

    fun unFollowCircle(circleId: String) {
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                circlesUseCase.unFollowCircle(userId, circleId)
                _state.postValue(CircleViewState.UnfollowCircleSuccess)
            } catch (e: Exception) {
                Timber.e("Error in unfollowCircle: $e")
                _state.postValue(CircleViewState.UnfollowCircleFailure)
            }
        }
    }
}
