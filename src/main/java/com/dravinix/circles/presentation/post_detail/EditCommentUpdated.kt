/*
 * Publishes the edited comment as an updated-comment success state, without the view model's data.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CircleCommentModel

internal fun PostDetailViewModel.editCommentUpdated(result: CircleCommentModel) {
    _state.setValue(PostDetailViewState.onSuccessUpdatedComment(result))
}
