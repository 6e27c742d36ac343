/*
 * Loads one week of GMC points history for the current user off the main thread and exposes it as
 * LiveData. getData sets Loading at once, then posts the result, its week and the week total, or
 * Error if any step throws.
 */
package com.dravinix.gmc.presentation.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.usecases.GMCUseCase
import com.dravinix.foundation.manager.UserManager

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber
import com.dravinix.foundation.manager.getUserId

class GMCHistoryViewModel @Inject constructor(
    private val userManager: UserManager,
    private val gmcUseCase: GMCUseCase,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private val _state = MutableLiveData<GMCHistoryViewState>()
    val state: LiveData<GMCHistoryViewState>
        get() = _state

    private val _weekNumber = MutableLiveData<Int?>(null)
    val weekNumber: LiveData<Int?>
        get() = _weekNumber

    private val _maxWeekNumber = MutableLiveData<Int?>(null)
    val maxWeekNumber: LiveData<Int?>
        get() = _maxWeekNumber

    /**
     * Must be called on the main thread, since Loading is set with value rather than postValue. A
     * null weekNumber is passed to the use case as it is.
     */
    fun getData(weekNumber: Int? = null) {
        _weekNumber.postValue(weekNumber)
        _state.value = GMCHistoryViewState.Loading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes only the first user id the flow emits, so the call suspends until that
                // value arrives and then ignores later changes.
                val userId = userManager.getUserId().first()
                val result = gmcUseCase.getGMCHistory(weekNumber, userId, appOffset)
                // A null result posts nothing, so the state stays at Loading and the week stays as
                // requested.
                result?.apply {
                    _state.postValue(GMCHistoryViewState.ResultData(this))
                    _weekNumber.postValue(this.currentWeek)
                    _maxWeekNumber.postValue(this.totalWeeks)
                }
            } catch (e: Exception) {
                Timber.e(e)
                _state.postValue(GMCHistoryViewState.Error)
            }
        }
    }
}
