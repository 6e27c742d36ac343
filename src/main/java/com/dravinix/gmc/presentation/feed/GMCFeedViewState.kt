/*
 * The feed screen's states: a loaded list, loading, or a failed fetch, which carries no payload.
 */
package com.dravinix.gmc.presentation.feed

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.gmc.FeedItemModel

sealed class GMCFeedViewState : BaseViewState {
    data class ResultData(val data: List<FeedItemModel>) : GMCFeedViewState()
    object Loading : GMCFeedViewState()
    object Error : GMCFeedViewState()
}
