/*
 * Loads an assessment quiz for the current user on the IO dispatcher and publishes progress as
 * QuizIntroViewState through LiveData. getData posts Loading at once, takes the first emitted user
 * id, fetches the quiz, copies missing scales into button screens, then posts ResultData. Any
 * exception is logged and becomes Error.
 */
package com.dravinix.quiz.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class QuizIntroViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<QuizIntroViewState>()
    val state: LiveData<QuizIntroViewState> get() = _state

    fun getData(quizId: String) {
        // postValue works from any thread, but if several posts land before the main thread runs,
        // observers see only the latest value.
        _state.postValue(QuizIntroViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() suspends until the user id flow emits once and then stops collecting, so
                // later user changes do not refetch.
                val userId = userManager.getUserId().first()
                val quiz = appUseCase.getAssessmentQuiz(userId, quizId)

                // Button screens without their own scale take the quiz-wide scale
                quiz.screens.forEach { data ->
                    if (data.answerType == AnswerType.BUTTONS.type) {
                        // Only scaleText is checked. A button screen with no labels gets the
                        // quiz's labels and values appended, for example three of each, while a
                        // screen with its own labels is left unchanged.
                        if (data.scaleText.isEmpty()) {
                            data.scaleText.addAll(quiz.scaleText)
                            data.scaleValues.addAll(quiz.scaleValues)
                        }
                    }
                }
                _state.postValue(QuizIntroViewState.ResultData(quiz))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(QuizIntroViewState.Error)
            }
        }
    }
}
