/*
 * Lists the states of the quiz intro load, with flags for the three object states. ResultData
 * carries the loaded QuizModel and reports false for all three flags.
 */
package com.dravinix.quiz.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.QuizModel

sealed class QuizIntroViewState : BaseViewState {
    object Loading : QuizIntroViewState()
    object Success : QuizIntroViewState()
    object Error : QuizIntroViewState()
    data class ResultData(val data: QuizModel) : QuizIntroViewState()

    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success
}
