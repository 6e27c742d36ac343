/*
 * Screen states for the comment-reply view, each carrying the data one update needs, so the screen
 * can branch on a single sealed type with an exhaustive when.
 */
package com.dravinix.circles.presentation.post_detail.comment_reply

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import io.github.ponnamkarthik.richlinkpreview.MetaData

sealed class CommentReplyViewState : BaseViewState {
    object Loading : CommentReplyViewState()
    object Error : CommentReplyViewState()

    /**
     * The loaded post together with its comment list, delivered as one state so both are rendered
     * from the same result.
     */
    data class ResultData(
        val data: CirclePostModel,
        val comment: List<CircleCommentModel>
    ) : CommentReplyViewState()

    data class onSuccessVotedPoll(
        val postDetail: CirclePostModel
    ) : CommentReplyViewState()
    /**
     * The id pairs the translated text with the item that asked for it.
     */
    data class onSuccessTranslationPost(
        val id: String,
        val data: String
    ) : CommentReplyViewState()
    data class onSuccessTranslationComment(
        val id: String,
        val data: String
    ) : CommentReplyViewState()
    data class SearchUserSuccess(
        val data: List<SearchUserModel>
    ) : CommentReplyViewState()
    /**
     * Pairs a post with its fetched link metadata so the preview can be attached to that post.
     */
    data class onSuccessPreviewLink(
        val data: CirclePostModel,
        val metaData: MetaData
    ) : CommentReplyViewState()
}
