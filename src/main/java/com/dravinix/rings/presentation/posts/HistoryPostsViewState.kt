/*
 * Models a paginated circle-post history screen as a closed set of states, where ResultData
 * carries one page of posts with its pagination data.
 */
package com.dravinix.rings.presentation.posts

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel

sealed class HistoryPostsViewState : BaseViewState {
    object Error : HistoryPostsViewState()
    object Loading : HistoryPostsViewState()
    object Success : HistoryPostsViewState()
    object MyPostsDataLoading : HistoryPostsViewState()
    data class ResultData(
        val data: List<CirclePostModel>,
        val page: PaginationModel
    ) : HistoryPostsViewState()

    val isError
        get() = this is Error
    /**
     * Only the Loading object sets this flag, so MyPostsDataLoading and ResultData both read false
     * here.
     */
    val isLoading
        get() = this is Loading
    val isSuccess
        get() = this is Success
}
