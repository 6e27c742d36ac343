/*
 * Publishes an edited child comment through the same updated-comment state that editCommentUpdated
 * uses.
 */
package com.dravinix.circles.presentation.post_detail

import com.dravinix.domain.models.circles.CircleCommentModel

internal fun PostDetailViewModel.editCommentChildUpdated(newChild: CircleCommentModel) {
    _state.setValue(PostDetailViewState.onSuccessUpdatedComment(newChild))
}
