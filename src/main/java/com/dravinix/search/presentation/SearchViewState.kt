/*
 * Lists the search view states as a sealed hierarchy, so an exhaustive when must cover each one.
 * The object states carry no data, and the rest carry trending searches, results, an error
 * message, or a new session id with its track.
 */
package com.dravinix.search.presentation

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.TrendingSearchModel

sealed class SearchViewState : BaseViewState {
    object Loading : SearchViewState()
    class TrendingSearchSuccess(val trendingSearches: List<TrendingSearchModel>) : SearchViewState()
    class SearchSuccess(val searchResults: List<SearchResultModel>) : SearchViewState()
    class Error(val message: String) : SearchViewState()
    object CreateAudioSessionLoading : SearchViewState()
    object FollowToggleSuccess : SearchViewState()
    data class CreateAudioSessionSuccess(val createdSessionId: Int, val track: TrackModel) :
        SearchViewState()
}
