/*
 * Reports a tap on a comment to its owner, passing that comment.
 */
package com.dravinix.circles.presentation.post_detail.interfaces

import com.dravinix.domain.models.circles.CircleCommentModel

interface CommentActionListener {
    fun onClickedCommentTransition(data: CircleCommentModel)
}
