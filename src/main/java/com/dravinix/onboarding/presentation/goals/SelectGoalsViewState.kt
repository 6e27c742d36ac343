/*
 * Defines the states a goal-selection screen can be in, ranging from plain markers to states that
 * carry loaded goals, a failure message or answer history.
 */
package com.dravinix.onboarding.presentation.goals

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.GoalsModel

sealed class SelectGoalsViewState : BaseViewState {
    object Loading : SelectGoalsViewState()
    object Success : SelectGoalsViewState()
    object Error : SelectGoalsViewState()
    object SaveGoalsSuccess : SelectGoalsViewState()

    data class GoalsLoaded(val goals: GoalsModel?) : SelectGoalsViewState()

    data class GoalsLoadFailed(val message: String) : SelectGoalsViewState()
    data class BreakdownResults(val data: AssessmentsAnswerHistoryModel) : SelectGoalsViewState()

    /**
     * Only the three plain markers set these flags, so GoalsLoaded, GoalsLoadFailed,
     * BreakdownResults and SaveGoalsSuccess read false for all three.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success
}
