/*
 * Loads the feed off the main thread and exposes it as LiveData. getData sets Loading at once. It
 * then reads the ids from the user manager on the IO dispatcher, asks the use case for the feed,
 * and posts either ResultData or Error.
 */
package com.dravinix.gmc.presentation.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

class GMCFeedViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {
    private val _state = MutableLiveData<GMCFeedViewState>()
    val state: LiveData<GMCFeedViewState> get() = _state

    fun getData() {
        // Assigned directly, so getData must be called on the main thread. The coroutine's results
        // use postValue instead.
        _state.value = GMCFeedViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // gmcInfo is collected twice, and its first emission is taken each time: once for
                // each half of the pair.
                val gmcId = userManager.gmcInfo.first().first
                val seasonId = userManager.gmcInfo.first().second
                val userId = userManager.userId.first()
                val data = gmcUseCase.getFeed(gmcId, seasonId, userId)
                _state.postValue(GMCFeedViewState.ResultData(data))
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(GMCFeedViewState.Error)
            }
        }
    }
}
