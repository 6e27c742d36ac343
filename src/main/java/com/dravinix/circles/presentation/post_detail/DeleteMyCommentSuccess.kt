/*
 * Synchronously publishes a delete-comment success state combining the view model's data with the
 * given comments.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CircleCommentModel

internal fun PostDetailViewModel.deleteMyCommentSuccess(comment: ArrayList<CircleCommentModel>) {
    _state.setValue(PostDetailViewState.onSuccessDeleteComment(data, comment))
}
