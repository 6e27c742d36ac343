/*
 * Loads the current user's daily rings for a date range and publishes them as LiveData view state.
 * getRings does the work on the IO dispatcher: it reads the user id, fetches the rings, then posts
 * a ResultData state.
 */
package com.dravinix.rings.presentation.calendardrop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.models.rings.RingsModel
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class CalendarDropViewModel @Inject constructor(
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state: MutableLiveData<RingsCalendarViewState> =
        MutableLiveData<RingsCalendarViewState>()
    val state: LiveData<RingsCalendarViewState> = _state

    fun getRings(startDate: String, endDate: String) {
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                val ringsData: RingsModel =
                    ringsUseCase.getDailyRing(startDate, endDate, userId)
                // postValue is used because this runs off the main thread. Each call starts its
                // own coroutine, so when calls overlap, the one that finishes last sets the state.
                _state.postValue(RingsCalendarViewState.ResultData(ringsData))
            } catch (ex: Exception) {
                // On failure the error is only logged, and the state keeps its previous value.
                Timber.e(ex)
            }
        }
    }
}
