/*
 * Publishes a sub-comment success state carrying the view model's data, the comment list and the
 * new sub-comment.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CircleCommentModel

internal fun PostDetailViewModel.sendSubCommentSuccess(comment: ArrayList<CircleCommentModel>, result: CircleCommentModel) {
    _state.setValue(PostDetailViewState.onSuccessSubComment(data, comment,result))
}
