/*
 * Carries a reply's text with optional post and comment ids; it is anonymous by default.
 */
package com.dravinix.circles.presentation.events

data class EventCommentReply(
    val message: String,
    val postId: String?,
    val commentId: String?,
    val isAnon: Boolean = true,
)
