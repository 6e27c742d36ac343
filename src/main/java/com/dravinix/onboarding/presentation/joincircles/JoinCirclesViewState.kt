/*
 * The screen states for joining circles; the view model shown posts only Loading, Success and
 * Error.
 */
package com.dravinix.onboarding.presentation.joincircles

import com.dravinix.domain.models.circles.CircleCategoryModel

sealed class JoinCirclesViewState {

    object Loading : JoinCirclesViewState()
    object JoinCircleLoading : JoinCirclesViewState()
    object JoinCircleSuccess : JoinCirclesViewState()
    data class JoinCircleFailure(val message: String) : JoinCirclesViewState()
    data class Success(val categories: List<CircleCategoryModel>) : JoinCirclesViewState()
    object Error : JoinCirclesViewState()

    /**
     * The JoinCircle states answer false to all three checks.
     */
    fun isLoading(): Boolean = this is Loading
    fun isError(): Boolean = this is Error
    fun isSuccess(): Boolean = this is Success
}
