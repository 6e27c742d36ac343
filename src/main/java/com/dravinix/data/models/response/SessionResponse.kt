/*
 * Serializable session reply: a success flag plus focusSessionId, read from the JSON key
 * focus_session_id.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SessionResponse {
    @SerialName("focus_session_id")
    var focusSessionId: Int = 0
        private set
    var success: Boolean = false
        private set
}
