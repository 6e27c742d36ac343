/*
 * Publishes a comment-sent success state carrying the view model's data, the comment list and the
 * newly created comment.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CircleCommentModel

internal fun PostDetailViewModel.sendCommentSuccess(comment: ArrayList<CircleCommentModel>, result: CircleCommentModel) {
    _state.setValue(PostDetailViewState.onSuccessComment(data, comment, result))
}
