/*
 * Models every state the post-detail screen can be in as one closed set of cases under
 * BaseViewState. Three payload-free singletons mark plain success, loading and error. Data classes
 * carry results such as the user, the post with its comments, link previews, translations and the
 * outcome of likes, comments, deletions and poll votes. Boolean helpers at the end test for the
 * three singletons.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CircleCommentModel
import com.dravinix.domain.models.circles.CirclePostModel
import io.github.ponnamkarthik.richlinkpreview.MetaData

/**
 * Being sealed, a `when` over this type can list every case without an else branch.
 */
sealed class PostDetailViewState: BaseViewState {
    object Success : PostDetailViewState()
    object Loading : PostDetailViewState()
    object Error : PostDetailViewState()

    data class ResultUserInfo(
        val data: UserModel
    ) : PostDetailViewState()
    data class ResultData(
        val data: CirclePostModel,
        val comment: List<CircleCommentModel>
    ) : PostDetailViewState()
    data class ResultPreviewLink(val data: MetaData) : PostDetailViewState()

    data class onSuccessLikeState(val postId: String) : PostDetailViewState()
    data class onSuccessAttendState(val classId: Int) : PostDetailViewState()
    /**
     * Carries the refreshed post and full comment list along with the single comment just added.
     */
    data class onSuccessComment(
        val data: CirclePostModel,
        val comment: List<CircleCommentModel>,
        val addedComment: CircleCommentModel
    ) : PostDetailViewState()
    /**
     * The translated text comes paired with the id of the item it belongs to.
     */
    data class onSuccessTranslationComment(
        val id: String,
        val data: String
    ) : PostDetailViewState()
    data class onSuccessTranslationPost(
        val id: String,
        val data: String
    ) : PostDetailViewState()
    data class onSuccessSubComment(
        val data: CirclePostModel,
        val comment: List<CircleCommentModel>,
        val addedComment: CircleCommentModel
    ) : PostDetailViewState()

    /**
     * Holds only the edited comment, not the whole list.
     */
    data class onSuccessUpdatedComment(
        val comment: CircleCommentModel
    ) : PostDetailViewState()

    data class onSuccessDeleteComment(
        val data: CirclePostModel,
        val comment: List<CircleCommentModel>
    ) : PostDetailViewState()

    data class onSuccessPreviewLink(
        val data: CirclePostModel,
        val metaData: MetaData
    ) : PostDetailViewState()

    data class onErrorComment(val error: String) : PostDetailViewState()

    data class onSuccessDeletePost(val postId: String) : PostDetailViewState()

    data class onSuccessVotedPoll(val postDetail: CirclePostModel) : PostDetailViewState()

    /**
     * These are true only for the matching singleton, so onErrorComment still gives isError false.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
