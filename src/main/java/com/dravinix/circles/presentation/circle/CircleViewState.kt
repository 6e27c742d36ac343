/*
 * Defines a closed set of states for circle posts. Plain Loading, Success and Error objects come
 * with query helpers. Data-carrying states hold paged posts or a user profile. Separate objects
 * report follow and unfollow outcomes, and per-item results are keyed by post or class id, so an
 * observer can exhaustively `when` over every case.
 */
package com.dravinix.circles.presentation.circle

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import io.github.ponnamkarthik.richlinkpreview.MetaData

sealed class CircleViewState : BaseViewState {

    /**
     * These checks match only the three plain objects, so every other state, including ResultData,
     * answers false to all three.
     */
    fun isError() = this is Error

    fun isSuccess() = this is Success

    fun isLoading() = this is Loading

    object Loading : CircleViewState()

    object Success : CircleViewState()

    object Error : CircleViewState()

    /**
     * Carries one batch of posts together with its PaginationModel and the isReset flag in a
     * single emission.
     */
    data class ResultData(
        val data: List<CirclePostModel>,
        val page: PaginationModel,
        val isReset: Boolean
    ) :
        CircleViewState()

    data class ResultUserProfile(val data: UserModel) :
        CircleViewState()

    object FollowCircleSuccess : CircleViewState()

    object FollowCircleFailure : CircleViewState()

    object UnfollowCircleSuccess : CircleViewState()

    object UnfollowCircleFailure : CircleViewState()

    data class onSuccessVotedPoll(val postDetail: CirclePostModel) : CircleViewState()

    data class onSuccessTranslationPost(val id: String, val data: String) : CircleViewState()

    data class onSuccessPreviewLink(val postId: String, val metaData: MetaData) : CircleViewState()

    /**
     * Keyed by an Int class id, unlike the String post ids in the like, delete, translation and
     * link-preview results.
     */
    data class onSuccessAttendState(val classId: Int) : CircleViewState()

    data class onSuccessLikeState(val postId: String) : CircleViewState()

    data class onSuccessDeletePost(val postId: String) : CircleViewState()

    /**
     * postId here is an Int, whereas the other post-keyed states take a String postId.
     */
    data class onTracking(
        val personId: String,
        val postId: Int,
        val isVisible: Boolean,
        val isDataQuestion: Boolean
    ) : CircleViewState()
}
