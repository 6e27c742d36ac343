/*
 * Loads the current user's posts for a date range and publishes the progress, result or failure
 * through a LiveData state the view observes. Each call to getMyPostData first sets the loading
 * state, then ends in ResultData or Error.
 */
package com.dravinix.rings.presentation.activities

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

/**
 * A [ViewModel] used to display Activities History.
 */
class ActivityHistoryViewModel @Inject constructor(
  private val ringsUseCase: RingsUseCase,
  private val appUseCase: AppUseCase,
  private val userManager: UserManager,
  private val useCaseDispatchers: UseCaseDispatchers
) : ViewModel() {

  private val _state = MutableLiveData<HistoryPostsViewState>()
  val state: LiveData<HistoryPostsViewState> = _state

  fun getMyPostData(startDate: String, endData: String? = null) {
    // Set with value rather than posted, so the caller must be on the main thread, and the view
    // sees loading before the background work starts.
    _state.value = HistoryPostsViewState.MyPostsDataLoading
        viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
      try {
        // Waits for the first user id from the flow; a null endData collapses the range to
        // startDate alone.
        val result = ringsUseCase.getMyPosts(
            userManager.userId.first(), startDate = startDate,
            endDate = endData ?: startDate
        )
        // postValue is needed because this runs on the IO dispatcher.
        _state.postValue(HistoryPostsViewState.ResultData(result.first, result.second))
      } catch (e: Exception) {
        _state.postValue(HistoryPostsViewState.Error)
        Timber.e(e)
      }
    }
  }

}
