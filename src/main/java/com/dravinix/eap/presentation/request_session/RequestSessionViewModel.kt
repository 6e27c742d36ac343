/*
 * Loads request topics and sends a session request for the current user, running each call on the
 * IO dispatcher in viewModelScope. Each outcome is published to observers as a
 * RequestSessionViewState through LiveData. Both methods first read the user id from UserManager.
 * Any exception is turned into the matching failed state and logged.
 */
package com.dravinix.eap.presentation.request_session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class RequestSessionViewModel @Inject constructor(
    private val userManager: UserManager,
    private val appUseCase: AppUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    /**
     * Coroutines update this from background threads with postValue, which hands each value to
     * observers on the main thread; the read-only state below keeps writes inside this class.
     */
    private val _state = MutableLiveData<RequestSessionViewState>()

    val state: LiveData<RequestSessionViewState> get() = _state


    fun getTopics() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() takes only the current user id and then stops collecting, so the
                // coroutine goes on instead of waiting for later emissions.
                val userId = userManager.getUserId().first()
                val requestTopics = appUseCase.getRequestTopics(userId)
                _state.postValue(RequestSessionViewState.RequestTopicsLoaded(requestTopics))
            } catch (e: Exception) {
                _state.postValue(RequestSessionViewState.RequestTopicsFailed)
                Timber.e(e)
            }
        }
    }

    fun sendRequestSession(message: String, topicId: Int) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.getUserId().first()
                appUseCase.sendSessionRequest(userId, message, topicId)
                // Posted only when sendSessionRequest returns without throwing; any exception
                // skips this and ends in RequestSessionFailed instead.
                _state.postValue(RequestSessionViewState.RequestSessionSent)
            } catch (e: Exception) {
                _state.postValue(RequestSessionViewState.RequestSessionFailed)
                Timber.e(e)
            }
        }
    }
}
