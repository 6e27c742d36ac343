/*
 * Defines every state the main circles screen can emit, as one sealed type, so a consumer can
 * switch over the cases exhaustively. The three plain objects describe request status, while the
 * data classes each carry the payload of one finished action, such as a loaded page of posts, a
 * like, a vote, a translation, a deletion or a link preview.
 */
package com.dravinix.circles.presentation.main

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel
import io.github.ponnamkarthik.richlinkpreview.MetaData

sealed class MainCirclesViewState : BaseViewState {
    object Loading : MainCirclesViewState()
    object Success : MainCirclesViewState()
    object Error : MainCirclesViewState()
    /**
     * Each flag is true only for its own object, so every data-carrying state reports false for
     * all three flags.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isError: Boolean
        get() = this is Error

    val isSuccess: Boolean
        get() = this is Success

    data class ResultData(
        val data: List<CirclePostModel>,
        val page: PaginationModel,
        val isReset: Boolean = false
    ) :MainCirclesViewState()
    data class onSuccessAttendState(val classId: Int) : MainCirclesViewState()
    data class onSuccessLikeState(val postId: String) : MainCirclesViewState()
    data class onSuccessVotedPoll(val postDetail: CirclePostModel) : MainCirclesViewState()
    data class ResultUserProfile(val data: UserModel) : MainCirclesViewState()
    data class onSuccessTranslationPost(val id:String, val data: String) : MainCirclesViewState()
    data class onSuccessDeletePost(val postId: String) : MainCirclesViewState()
    /**
     * Unlike the other post events, which use String ids, this event carries postId as an Int.
     */
    data class onTracking (
        val personId: String,
        val postId : Int,
        val isVisible : Boolean,
        val isDataQuestion: Boolean
    ) : MainCirclesViewState()

    /**
     * The link preview is delivered as the library's MetaData, keyed by the String id of the post
     * it belongs to.
     */
    data class onSuccessPreviewLink(
        val postId: String,
        val metaData: MetaData
    ) : MainCirclesViewState()
}
