/*
 * Loads a quiz's answer history or its quiz data, or starts an audio session for a track, and
 * publishes each outcome into one LiveData stream of QuizResultViewState. Each public method posts
 * Loading, reads the current user id from UserManager, calls AppUseCase in viewModelScope, and
 * posts a success or failure state. All three share that one state holder, so overlapping calls
 * interleave and observers see whichever post lands last. The two loads run on the IO dispatcher;
 * the audio session uses the scope's own dispatcher.
 */
package com.dravinix.quiz.presentation.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class QuizResultViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * postValue is used throughout because work runs off the main thread; quick successive posts
     * may merge so observers see only the latest.
     */
    private val _state = MutableLiveData<QuizResultViewState>()
    val state: LiveData<QuizResultViewState> get() = _state

    fun getData(id: String) {
        _state.postValue(QuizResultViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes the current id and stops collecting, so a later user change does
                // not rerun the load.
                val userId = userManager.userId.first()
                val quizResult = appUseCase.getAssessmentAnswerHistory(
                    userId,
                    id
                )
                _state.postValue(QuizResultViewState.ResultData(quizResult))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizResultViewState.Error)
            }
        }
    }

    fun getQuiz(id: String) {
        _state.postValue(QuizResultViewState.Loading)
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val quizResult = appUseCase.getAssessmentQuiz(
                    userId,
                    id
                )
                _state.postValue(QuizResultViewState.ResultQuizData(quizResult))
            } catch (ex: Exception) {
                Timber.e(ex)
                _state.postValue(QuizResultViewState.Error)
            }
        }
    }

    fun createAudioSession(mediaId: Int) {
        _state.postValue(QuizResultViewState.Loading)
        viewModelScope.launch {
            try {
                val userId = userManager.userId.first()
                val audio = appUseCase.getMediaDetails(userId, mediaId)
                // Only create a session for a track with a valid media id
                if (audio.mediaId <= 0) {
                    _state.postValue(QuizResultViewState.CreateAudioSessionFailure("Fail to load track. Please try again"))
                    return@launch
                }
                // The user id is read from the flow again rather than reusing userId, and the
                // single media id goes in a one-element list.
                val sessionId = appUseCase.createAudioSession(
                    userManager.userId.first(),
                    arrayListOf(audio.mediaId),
                    uuid = userManager.uuid.first(),
                    recommendationUniqueId = audio.uniqueId
                )
                val preview = userManager.showRatingSession.first()
                // Any non-positive id counts as failure, so a returned 0 posts "Fail to load
                // session".
                if (sessionId > 0) {
                    _state.postValue(
                        QuizResultViewState.CreateAudioSessionSuccess(
                            sessionId,
                            audio,
                            preview
                        )
                    )
                } else {
                    _state.postValue(QuizResultViewState.CreateAudioSessionFailure("Fail to load session"))
                }
            } catch (ex: Exception) {
                // This posts the same message as a zero session id, so the view cannot tell the
                // two cases apart.
                Timber.e("Error load quiz recommendation track: $ex")
                _state.postValue(QuizResultViewState.CreateAudioSessionFailure("Fail to load session"))
            }
        }
    }

}
