/*
 * Lists the states the history ViewModel can publish; ResultData carries the posts together with
 * their pagination.
 */
package com.dravinix.rings.presentation.activities

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.circles.CirclePostModel

sealed class HistoryPostsViewState : BaseViewState {
    data class ResultData(val data: List<CirclePostModel>, val page: PaginationModel) :
        HistoryPostsViewState()

    /**
     * Only Success, Loading and Error have checks, so the other two states must be matched by
     * type.
     */
    fun isSuccess() = this is Success
    object Success : HistoryPostsViewState()

    fun isLoading() = this is Loading
    object Loading : HistoryPostsViewState()

    fun isError() = this is Error
    object Error : HistoryPostsViewState()

    object MyPostsDataLoading : HistoryPostsViewState()
}
