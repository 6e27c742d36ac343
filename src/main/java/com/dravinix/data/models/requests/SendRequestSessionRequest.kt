/*
 * Serializable message from a user with a selected topic number, keyed as user_id and
 * topic_selected in JSON.
 */
package com.dravinix.data.models.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendRequestSessionRequest(
    @SerialName("user_id") val userId: String,
    val message: String,
    @SerialName("topic_selected") val topicSelected: Int
)
