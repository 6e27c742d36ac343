/*
 * Serializable rating of a class session by a user; classId is written as class_session_id, and
 * comment may be left out.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RatingRequest(
    @SerialName("class_session_id") val classId: Int,
    @SerialName("user_id") val userId: String,

    @SerialName("tz_offset") val tzOffset: Int,
    val rating: Int,
    val comment: String = ""
)
