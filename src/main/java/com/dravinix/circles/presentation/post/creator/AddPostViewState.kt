/*
 * Models every state the post creator screen can report as a closed set of cases, so a `when` over
 * AddPostViewState can be exhaustive. States without data are singleton objects, while user search
 * results, circle lists and post upload or update outcomes carry their payload in data classes.
 */
package com.dravinix.circles.presentation.post.creator

import com.dravinix.common.bases.BaseViewState
import com.dravinix.domain.models.SearchUserModel
import com.dravinix.domain.models.circles.CircleModel
import com.dravinix.domain.models.circles.CirclePostModel

sealed class AddPostViewState : BaseViewState {

    object Loading : AddPostViewState()
    object Error : AddPostViewState()
    object Success : AddPostViewState()
    object UploadPostLoading : AddPostViewState()

    object NotChanged : AddPostViewState()

    data class SearchUserSuccess(
        val data: List<SearchUserModel>
    ) : AddPostViewState()

    data class ResultCircleData(
        val circles: List<CircleModel>
    ) : AddPostViewState()

    data class UploadPostSuccess(
        val media: String,
        val hasDescription: Boolean,
        val isAnon: Boolean,
        val isPoll: Boolean
    ) : AddPostViewState()


    data class UploadPostFailure(
        val message: String
    ) : AddPostViewState()

    data class UpdatePostSuccess(
        val media: String,
        val hasDescription: Boolean,
        val isAnon: Boolean,
        val post: CirclePostModel
    ) : AddPostViewState()

    /**
     * Only the plain Loading object counts here; UploadPostLoading is a separate case and returns
     * false.
     */
    fun isLoading(): Boolean = this is Loading

    fun isError(): Boolean = this is Error

    /**
     * Checks for the bare Success object only, so UploadPostSuccess and UpdatePostSuccess return
     * false.
     */
    fun isSuccess(): Boolean = this is Success


}
