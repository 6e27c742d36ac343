/*
 * Loads the current user's posts for a date range and exposes the outcome as LiveData view states.
 * getMyPostData first emits a loading state on the calling thread. It then resolves the user id
 * and queries the use case on the IO dispatcher, and posts either a result state built from the
 * returned pair or an error state.
 */
package com.dravinix.rings.presentation.posts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.usecases.AppUseCase
import com.dravinix.domain.usecases.RingsUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class PostsHistoryViewModel @Inject constructor(
    private val ringsUseCase: RingsUseCase,
    private val appUseCase: AppUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private val _state = MutableLiveData<HistoryPostsViewState>()
    val state: LiveData<HistoryPostsViewState>
        get() = _state

    var formattedFirstDate = ""
    var formattedLastDate = ""
    var currentVisibleDays: List<LocalDate> = emptyList()


    /// Fetch My Posts data ---------------------------------------
    fun getMyPostData(startDate: String, endDate: String? = null) {
        // Set with value rather than postValue, so this call must come from the main thread, and
        // observers see loading before the request starts.
        _state.value = HistoryPostsViewState.MyPostsDataLoading

        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            try {
                // Takes only the first emitted user id, then stops collecting.
                val userId = userManager.getUserId().first()
                val myPostData = ringsUseCase.getMyPosts(
                    userId = userId,
                    startDate = startDate,
                    endDate = endDate ?: startDate
                )
                val totalDaysAndDayMap = myPostData.first
                val totalPostsAndTotalPostDaysAndEachDayPostsMap = myPostData.second
                // postValue is needed here because this block runs on the IO dispatcher, not the
                // main thread.
                _state.postValue(
                    HistoryPostsViewState.ResultData(
                        totalDaysAndDayMap,
                        totalPostsAndTotalPostDaysAndEachDayPostsMap
                    )
                )
            } catch (e: Exception) {
                // Any exception from the id lookup or the query ends in the same Error state.
                _state.postValue(HistoryPostsViewState.Error)
                Timber.e(e)
            }
        }
    }

}
