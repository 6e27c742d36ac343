/*
 * Loads the current user's assessments on the IO dispatcher and publishes them to the fragment as
 * AssessViewState values through LiveData.
 */
package com.dravinix.explore.presentation.assess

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

class AssessViewModel(
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state = MutableLiveData<AssessViewState>()
    val state: LiveData<AssessViewState> get() = _state

    fun getData() {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // first() suspends until the user id flow emits, then takes that single value.
                val userId = userManager.userId.first()
                val params = mapOf("user_id" to userId)
                val data = appUseCase.getAllAssessment(params)
                // postValue is used because this code runs on the IO dispatcher, not the main
                // thread.
                _state.postValue(AssessViewState.ResultData(data))
            } catch (e: java.lang.Exception) {
                // Failures are only logged. No Error state is posted, so observers receive nothing
                // new.
                Timber.e(e)
            }
        }
    }
}
