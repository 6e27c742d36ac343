/*
 * Loads the current user's posts for a date range and exposes loading, loaded and error states as
 * LiveData. getMyPosts marks the state as loading, then fetches on the IO dispatcher using the
 * user id taken from the flow. It ends by posting either the result or Error.
 */
package com.dravinix.rings.presentation.calendardrop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PostsCalendarDropViewModel @Inject constructor(
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

    private val _state: MutableLiveData<RingsCalendarViewState> =
        MutableLiveData<RingsCalendarViewState>()
    val state: LiveData<RingsCalendarViewState> = _state


    fun getMyPosts(startDate: String, endData: String? = null) {
        // This is set synchronously with value, so getMyPosts must be called on the main thread.
        // Observers therefore see the loading state before any result is posted.
        _state.value = RingsCalendarViewState.PostsCalendarDataLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                val userId = userManager.userId.first()
                // Without an end date, the range is the single day from startDate to startDate.
                val endDateNotNull = endData ?: startDate
                // The result is split by its first two components into the post list and
                // freeLimit, and both are passed on unchanged in the loaded state.
                val (list, freeLimit) = ringsUseCase.getMyPosts(
                    userId,
                    startDate = startDate,
                    endDate = endDateNotNull
                )
                _state.postValue(
                    RingsCalendarViewState.PostsCalendarDataLoaded(
                        list,
                        freeLimit
                    )
                )
            } catch (ex: java.lang.Exception) {
                _state.postValue(RingsCalendarViewState.Error)
                Timber.e(ex)
            }
        }
    }
}
