/*
 * Loads the circles for the signed-in user and publishes progress and results through a LiveData
 * view state. getFollowedCircleData marks the state as Loading on the calling thread, then a
 * coroutine tied to the ViewModel's lifecycle reads the current user id, fetches circles and
 * replaces the state with the result.
 */
package com.dravinix.app.features.community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModelV2
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state = MutableLiveData<CommunityViewState>()

    val state: LiveData<CommunityViewState>
        get() = _state

    fun getFollowedCircleData() {
        _state.value = CommunityViewState.Loading
        viewModelScope.launch {
            try {
                val circles = circlesUseCase.getCircles(
                    userId = userManager.getUserId().first()
                )
                _state.value = CommunityViewState.ResultCircleData(circles)
            } catch (e: Exception) {
                Timber.e(e)
                _state.value = CommunityViewState.ResultCircleData(emptyList())
            }
        }
    }

    // Collects the followed circles across all categories.
    private fun getCircles(circleCategories: List<CircleCategoryModel>): List<CircleModelV2> {
        // Keeps category order, then circle order within each category; an empty category list
        // gives an empty result.
        val circles = mutableListOf<CircleModelV2>()
        circleCategories.forEach { category ->
            category.circles.forEach { circle ->
                if (circle.isFollowing) {
                    circles.add(circle)
                }
            }
        }
        return circles
    }
}
