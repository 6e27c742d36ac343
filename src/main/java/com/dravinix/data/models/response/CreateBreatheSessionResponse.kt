/*
 * Decodes a JSON reply holding a success flag and the breathwork_session_id key, each falling back
 * to its default when missing.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateBreatheSessionResponse(
    var success: Boolean? = false,
    @SerialName("breathwork_session_id")
    var breathworkSessionId: Int? = 0
)
