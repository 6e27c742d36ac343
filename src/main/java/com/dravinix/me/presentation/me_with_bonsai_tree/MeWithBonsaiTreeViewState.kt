/*
 * Defines the sealed set of screen states for a profile, a paged post feed, per-post actions,
 * session history and audio-session creation and syncing, so a `when` over them can cover every
 * case.
 */
package com.dravinix.me.presentation.me_with_bonsai_tree

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.OfflineSessionModel
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.SessionHistoryModel
import com.dravinix.domain.models.TrackModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel

import io.github.ponnamkarthik.richlinkpreview.MetaData

sealed class MeWithBonsaiTreeViewState : BaseViewState {
    /**
     * These three flags are true only for the matching singleton object; every data-class state,
     * such as ResultData, reports false for all three, so callers need a type check to read its
     * payload.
     */
    val isLoading: Boolean get() = this is Loading
    val isError: Boolean get() = this is Error
    val isSuccess: Boolean get() = this is Success

    object Loading : MeWithBonsaiTreeViewState()
    object Error : MeWithBonsaiTreeViewState()
    object Success : MeWithBonsaiTreeViewState()
    data class ResultUserProfile(val data: UserModel) : MeWithBonsaiTreeViewState()
    data class ResultData(
        val data: List<CirclePostModel>,
        val page: PaginationModel,
    ) : MeWithBonsaiTreeViewState()

    /**
     * The postId lets the receiver attach the fetched MetaData to the matching post.
     */
    data class onSuccessPreviewLink(val postId: String, val metaData: MetaData) :
        MeWithBonsaiTreeViewState()

    data class onSuccessDeletePost(val postId: String) :
        MeWithBonsaiTreeViewState()

    data class onSuccessLikeState(val postId: String) :
        MeWithBonsaiTreeViewState()

    data class onSuccessAttendState(val classId: Int) :
        MeWithBonsaiTreeViewState()

    data class onSuccessTranslationPost(val id: String, val data: String) :
        MeWithBonsaiTreeViewState()

    data class onSuccessSessionData(val data: SessionHistoryModel) :
        MeWithBonsaiTreeViewState()

    data class CreateAudioSessionSuccess(val sessionId: Int, val track: TrackModel) :
        MeWithBonsaiTreeViewState()

    /**
     * Failure keeps the sessionId, so the receiver knows which session the message concerns.
     */
    data class CreateAudioSessionFailure(val sessionId: Int, val message: String) :
        MeWithBonsaiTreeViewState()

    data class SyncSessionSuccess(val sessions: List<OfflineSessionModel>) :
        MeWithBonsaiTreeViewState()
}
