/*
 * Loads media, circle and assessment data for a chat channel and reports each outcome through one
 * shared `state` LiveData. Each public method first sets `Loading` with `setValue`, which LiveData
 * only allows on the main thread. It then launches work on the IO dispatcher and publishes the
 * result with `postValue`. All three methods write to the same state, so calls that overlap can
 * overwrite each other's results in whatever order they finish.
 */
package com.dravinix.sendbird.chat.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.common.livedata.SingleLiveData
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.getAppOffset
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class ChatChannelViewModel @Inject constructor(
    private val appUseCase: AppUseCase,
    private val circlesUseCase: CirclesUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    /**
     * Every operation writes this one holder; only the read-only `state` below is exposed to
     * observers.
     */
    private val _state: SingleLiveData<ChatChannelViewState> = SingleLiveData()
    val state: LiveData<ChatChannelViewState> = _state

    /**
     * Looks up the media for the current user, then opens an audio session for it, posting either
     * success with the quiz id or a generic error.
     */
    fun createAudioSessionByMediaId(mediaId: Int){

        _state.value = ChatChannelViewState.Loading
        viewModelScope.launch (useCaseDispatchers.ioDispatcher){
            try{
                val mediaDetails = appUseCase.getMediaDetails(userId = userManager.userId.first(), mediaId = mediaId)

                // A non-positive media id counts as a failed lookup, so a result with mediaId 0
                // posts Error without creating a session.
                if(mediaDetails.mediaId > 0){
                    // The session gets a one-element list holding the media id, the app offset
                    // widened to Long, the user's uuid and the media's uniqueId.
                    val quizId = appUseCase.createAudioSession(
                        userManager.userId.first(),
                        arrayListOf(mediaDetails.mediaId),
                        getAppOffset().toLong(),
                        userManager.uuid.first(),
                        mediaDetails.uniqueId,
                    )

                    // Any returned id of 0 or below counts as failure.
                    if(quizId > 0){
                        _state.postValue(ChatChannelViewState.CreateAudioSessionSuccess(quizId, mediaDetails))
                    }
                    else{
                        _state.postValue(ChatChannelViewState.Error("Error starting audio session"))
                    }
                }
                else{
                    _state.postValue(ChatChannelViewState.Error("Error starting audio session"))
                }
            }catch (e: Exception) {
                // Exceptions from either use-case call or from reading the user flows end here
                // with the same message as the other failure branches.
                Timber.e("Error createAudioSessionByMediaId: $e")
                _state.postValue(
                    ChatChannelViewState.Error("Error starting audio session")
                )
            }
        }
    }

    fun getCircleDetail(circleId: Int) {
        _state.value = ChatChannelViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Each emission of the details flow is mapped to a state, so one call can post several
            // states until the flow completes.
            circlesUseCase.getCircleDetails(
                circleId = circleId,
                userId = userManager.userId.first()
            ).collect {
                when (it.status) {
                    Resource.Status.LOADING -> {
                        _state.postValue(ChatChannelViewState.Loading)
                    }
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data posts nothing, so the last posted state
                        // (usually Loading) stays in place.
                        it.data?.apply {
                            _state.postValue(ChatChannelViewState.CircleDetailSuccess(this))
                        }
                    }
                    Resource.Status.ERROR ->
                        _state.postValue(ChatChannelViewState.CircleDetailError)
                    else -> {}
                }
            }
        }
    }

    fun getAssessmentDetails(quizId: String) {

        _state.value = ChatChannelViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val assessmentDetail = appUseCase.getAssessmentQuiz(
                    userId = userManager.userId.first(),
                    quizId = quizId
                )
                // The quiz id is passed through as a String, unlike the Int id produced by
                // createAudioSession.
                _state.postValue(ChatChannelViewState.AssessmentDetailSuccess(assessmentDetail))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(
                    ChatChannelViewState.Error("Error fetching Assessment details")
                )
            }
        }
    }
}
