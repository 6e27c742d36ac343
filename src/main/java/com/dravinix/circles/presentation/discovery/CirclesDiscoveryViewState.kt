/*
 * Models the discovery screen's states as a sealed hierarchy whose flags are type checks, so only
 * Loading, Error and Success set one; follow and data results report all three false.
 */
package com.dravinix.circles.presentation.discovery

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.circles.CircleCategoryModel

/**
 * Circles Discovery view states
 *
 */
sealed class CirclesDiscoveryViewState: BaseViewState{
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success


    object Loading : CirclesDiscoveryViewState()
    object Error : CirclesDiscoveryViewState()
    object Success : CirclesDiscoveryViewState()

    /**
     * The id is a String, like the toggleFollow parameter in both adapters, which compare it with
     * circleId.toString().
     */
    data class onSuccessFollowState(val circleId: String): CirclesDiscoveryViewState()



    data class ResultData(val data: List<CircleCategoryModel>) : CirclesDiscoveryViewState()
}
