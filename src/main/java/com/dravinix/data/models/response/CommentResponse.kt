/*
 * Serializable reply for a comment request, carrying the comment, an error and a success flag,
 * each with a default.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.CommentDto
import kotlinx.serialization.Serializable

@Serializable
data class CommentResponse(
    val data : CommentDto? = CommentDto(),
    var error: Error? = Error(),
    val success: Boolean = false
)
