/*
 * Models the closed set of states a therapist post feed can emit: plain loading, success and error
 * markers, a page of posts with its pagination, and results that name one post or class by its id.
 */
package com.dravinix.circles.presentation.therapist.post

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.PaginationModel
import com.dravinix.domain.models.UserModel
import com.dravinix.domain.models.circles.CirclePostModel

import io.github.ponnamkarthik.richlinkpreview.MetaData

sealed class TherapistPostViewState : BaseViewState {
    object Loading : TherapistPostViewState()
    object Success : TherapistPostViewState()
    object Error : TherapistPostViewState()
    /**
     * Pairs a batch of posts with the pagination model that arrives alongside them.
     */
    data class ResultData(
        val data: List<CirclePostModel>,
        val page: PaginationModel
    ) : TherapistPostViewState()

    data class ResultUserProfile(val data: UserModel) : TherapistPostViewState()
    data class onSuccessLikeState(val postId: String) : TherapistPostViewState()
    /**
     * Carries translated text together with the id of the post it belongs to.
     */
    data class onSuccessTranslationPost(val id: String, val data: String) : TherapistPostViewState()
    data class onSuccessAttendState(val classId: Int) : TherapistPostViewState()
    data class onSuccessDeletePost(val postId: String) : TherapistPostViewState()
    data class onSuccessPreviewLink(val postId: String,val metaData: MetaData) : TherapistPostViewState()
    /**
     * Reports a post's visibility with a person id, and it uses an integer post id where the other
     * states use string ids.
     */
    data class onTracking(val personId:String,val postId: Int,val isVisible:Boolean) : TherapistPostViewState()


    /**
     * These checks match only the three marker objects, so every state that carries data makes all
     * three false.
     */
    val isLoading get() = this is Loading
    val isError get() = this is Error
    val isSuccess get() = this is Success
}
