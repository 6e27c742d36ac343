/*
 * Pairs edited message text with the CircleCommentModel being edited; it is anonymous unless
 * isAnon is false.
 */
package com.dravinix.circles.presentation.events

import com.dravinix.domain.models.circles.CircleCommentModel

data class EventCommentReplyEdit(
    val message: String,
    val comment: CircleCommentModel,
    val isAnon: Boolean = true,
)
