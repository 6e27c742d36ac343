/*
 * The states a quiz result screen can be in: loading, the fetched answer history or quiz, a plain
 * success, the result of creating an audio session, or an error. Only Loading, Error and Success
 * have helper checks. The states that carry data must be matched by their type.
 */
package com.dravinix.quiz.presentation.result

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.QuizModel
import com.dravinix.domain.models.TrackModel

sealed class QuizResultViewState: BaseViewState {

    object Loading: QuizResultViewState()

    data class ResultData(val data: AssessmentsAnswerHistoryModel): QuizResultViewState()

    data class ResultQuizData(val data: QuizModel): QuizResultViewState()

    object Success: QuizResultViewState()
    data class CreateAudioSessionSuccess(val createdSessionId: Int, val track: TrackModel, val showRating: Boolean): QuizResultViewState()
    data class CreateAudioSessionFailure(val message: String): QuizResultViewState()

    object Error: QuizResultViewState()

    fun isLoading(): Boolean {
        return this is Loading
    }

    fun isError(): Boolean {
        return this is Error
    }

    fun isSuccess(): Boolean {
        return this is Success
    }
}
