/*
 * Sealed set of screen states that the fragment switches over exhaustively. Loading, Error and
 * Success carry nothing, and ResultData carries the therapist list.
 */
package com.dravinix.circles.presentation.therapist_list

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel

sealed class CircleTherapistListViewState : BaseViewState {
    fun isLoading() = this is Loading
    fun isError() = this is Error
    fun isSuccess() = this is Success

    object Loading: CircleTherapistListViewState()
    object Error: CircleTherapistListViewState()
    object Success: CircleTherapistListViewState()
    data class ResultData(
        val data: List<UserModel>
    ): CircleTherapistListViewState()

}
