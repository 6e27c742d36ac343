/*
 * Decodes the reply to completing a breathwork session; missing fields default to false and 0, and
 * the JSON key breathwork_session_id fills breathworkSessionId.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompleteBreatheSessionResponse(
    var success: Boolean? = false,
    @SerialName("breathwork_session_id")
    var breathworkSessionId: Int? = 0
)
