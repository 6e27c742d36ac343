/*
 * States of the quiz screen, where fetching the quiz and saving answers each have their own
 * loading and error states.
 */
package com.dravinix.quiz.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.QuizModel

sealed class QuizViewState : BaseViewState {

    /**
     * True only for Loading; SaveDataLoading does not count.
     */
    val isLoading: Boolean get() = this is Loading

    object Error : QuizViewState()
    object Loading : QuizViewState()
    object SaveDataLoading : QuizViewState()
    object SaveDataSuccess : QuizViewState()
    object SaveDataError : QuizViewState()
    data class ResultData(val data: QuizModel) : QuizViewState()
}
