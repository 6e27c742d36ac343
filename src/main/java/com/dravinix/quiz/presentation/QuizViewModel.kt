/*
 * Loads an assessment quiz and saves its answers for the current user, reporting both through one
 * LiveData of QuizViewState. Each call takes the first emitted user id, runs the use case on the
 * IO dispatcher in viewModelScope, and ends in a success or error state; loads and saves share
 * that one stream.
 */
package com.dravinix.quiz.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.data.models.requests.AddAnswerRequest
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.AnswerType
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class QuizViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {
    private val _state = MutableLiveData<QuizViewState>()
    /**
     * Property delegation exposes the mutable holder as read-only LiveData, so only this class can
     * change the state.
     */
    val state: LiveData<QuizViewState> by this@QuizViewModel::_state


    fun getData(quizId: String) {
        _state.postValue(QuizViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Suspends until the user id flow emits; if the flow completes empty, first()
                // throws NoSuchElementException, which ends in Error.
                val userId = userManager.userId.first()
                val data = appUseCase.getAssessmentQuiz(userId, quizId)
                // Button screens without their own scale take the quiz-wide scale
                data.screens.forEach { screen ->
                    if (screen.answerType == AnswerType.BUTTONS.type
                        && screen.scaleText.isEmpty()
                    ) {
                        // Mutates the loaded model in place before ResultData is posted, so
                        // observers receive screens that already hold the quiz-wide scale.
                        screen.scaleText.addAll(data.scaleText)
                        screen.scaleValues.addAll(data.scaleValues)
                    }
                }
                _state.postValue(QuizViewState.ResultData(data))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(QuizViewState.Error)
            }
        }
    }

    fun saveData(quizId: String, answers: List<Any>) {
        // Set synchronously rather than posted, so saveData must be called on the main thread.
        _state.value = QuizViewState.SaveDataLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val request = AddAnswerRequest(answers, quizId, userId)
                appUseCase.addAssessmentAnswers(request)
                _state.postValue(QuizViewState.SaveDataSuccess)
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(QuizViewState.SaveDataError)
            }
        }
    }
}
