/*
 * Describes the community screen's states for observers; the boolean helpers test only the three
 * object states, so ResultCircleData, which carries the loaded circles, answers false to all of
 * them.
 */
package com.dravinix.app.features.community

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.circles.CircleModel

sealed class CommunityViewState : BaseViewState {

    fun isLoading(): Boolean {
        return this is Loading
    }

    fun isError(): Boolean {
        return this is Error
    }

    fun isSuccess(): Boolean {
        return this is Success
    }

    object Loading : CommunityViewState()
    object Error : CommunityViewState()
    object Success : CommunityViewState()

    data class ResultCircleData(
        val data: List<CircleModel>
    ) : CommunityViewState()
}
