/*
 * Loads the current user's spaces on the I/O dispatcher and exposes them through LiveData that the
 * fragment observes. Only ResultData is ever posted; a failure is logged and leaves the state
 * unchanged.
 */
package com.dravinix.spaces.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.CirclesUseCase
import com.dravinix.domain.usecases.SpacesUseCase
import com.dravinix.foundation.manager.UserManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SpacesMainViewModel(
    private val circlesUseCase: CirclesUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val spacesUseCase: SpacesUseCase,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<SpaceMainViewState>()
    val state: LiveData<SpaceMainViewState>
        get() = _state

    fun getSpaces() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() suspends until userId emits, then uses only that first value.
                val data = spacesUseCase.getSpaces(userManager.userId.first())
                // postValue is required because this runs off the main thread.
                _state.postValue(SpaceMainViewState.ResultData(data))
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
