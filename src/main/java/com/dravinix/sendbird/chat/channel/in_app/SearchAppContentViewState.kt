/*
 * Lists the states a search screen can be in, as posted by SearchAppContentViewModel. Result,
 * error and session states carry their payload, and the rest are plain objects.
 */
package com.dravinix.sendbird.chat.channel.in_app

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SearchResultModel
import com.dravinix.domain.models.TrackModel

sealed class SearchAppContentViewState : BaseViewState {
    object Loading: SearchAppContentViewState()
    /**
     * Holds the list after provider items are removed, which may be empty.
     */
    class SearchSuccess(val searchResults: List<SearchResultModel>) : SearchAppContentViewState()
    object EmptySearch : SearchAppContentViewState()
    class Error(val message: String): SearchAppContentViewState()
    object CreateAudioSessionLoading: SearchAppContentViewState()
    data class CreateAudioSessionSuccess(val createdSessionId: Int, val track: TrackModel): SearchAppContentViewState()
}
