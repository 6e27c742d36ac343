/*
 * Holds a deserialized answer result and success flag, each defaulting when absent.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.AnswerDto
import kotlinx.serialization.Serializable

@Serializable
data class AddAnswerResponse(
    var results: AnswerDto? = AnswerDto(),
    var success: Boolean? = false
)
