/*
 * Models the states a therapist profile screen can be in as one closed hierarchy, so an observer
 * can branch on them exhaustively with a when expression.
 */
package com.dravinix.circles.presentation.therapist

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel

sealed class TherapistProfileViewState : BaseViewState {
    object Loading : TherapistProfileViewState()
    object Success : TherapistProfileViewState()
    object Error : TherapistProfileViewState()
    data class ResultData(val data: UserModel, val language:String) : TherapistProfileViewState()
    object FollowToggleSuccess : TherapistProfileViewState()


    /**
     * These checks match only the three marker objects, so ResultData and FollowToggleSuccess make
     * all three false.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
