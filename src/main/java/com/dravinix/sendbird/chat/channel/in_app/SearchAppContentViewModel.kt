/*
 * Runs in-app content searches and exposes their progress as SearchAppContentViewState through
 * LiveData. Each search call cancels the previous job and reads the current user id and app time
 * offset. It then maps every emitted Resource to Loading, SearchSuccess or Error.
 */
package com.dravinix.sendbird.chat.channel.in_app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dravinix.domain.common.dispatcher.UseCaseDispatchers
import com.dravinix.domain.common.extensions.appOffset
import com.dravinix.domain.models.SearchItemType
import com.dravinix.domain.models.base.Resource
import com.dravinix.domain.usecases.SearchUseCase
import com.dravinix.foundation.manager.UserManager
import com.dravinix.foundation.manager.getUserId

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SearchAppContentViewModel @Inject constructor(
    private val searchUseCase: SearchUseCase,
    private val userManager: UserManager,
    private val useCaseDispatchers: UseCaseDispatchers,
) : ViewModel() {

    private var searchJob: Job? = null
    private val _state: MutableLiveData<SearchAppContentViewState> = MutableLiveData()
    val state: LiveData<SearchAppContentViewState> get() = _state

    init {
        // EmptySearch is posted so an observer sees a defined state before the first query.
        _state.postValue(SearchAppContentViewState.EmptySearch)
    }

    fun search(query: String) {
        // Cancelling first means only the newest query keeps posting, and a replaced query stops
        // being collected.
        searchJob?.cancel()
        // The work runs on the IO dispatcher, which is why every update uses postValue.
        searchJob = viewModelScope.launch(useCaseDispatchers.ioDispatcher) {
            // Only the first user id the flow emits is used, so later changes do not restart the
            // search.
            val userId = userManager.getUserId().first()
            val timeOffset = appOffset.toLong()
            searchUseCase
                .search(query, userId, timeOffset, "in-app-chat")
                .collect {
                    when (it.status) {
                        Resource.Status.LOADING -> _state.postValue(SearchAppContentViewState.Loading)
                        // A null data list yields an empty success.
                        Resource.Status.SUCCESS -> _state.postValue(
                            SearchAppContentViewState.SearchSuccess(
                                // Provider results are left out
                                searchResults = (it.data ?: emptyList()).filter { item -> item.itemType != SearchItemType.PROVIDER.label }
                            )
                        )
                        // A null message becomes an empty string. Statuses other than these three
                        // are ignored.
                        Resource.Status.ERROR -> _state.postValue(
                            SearchAppContentViewState.Error(it.message ?: "")
                        )
                        else -> {}
                    }
                }
        }
    }
}
