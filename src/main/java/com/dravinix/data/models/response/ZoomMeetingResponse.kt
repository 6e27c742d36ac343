/*
 * Maps a meeting reply to its meeting payload and a success flag.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.ZoomMeetingDto
import kotlinx.serialization.Serializable

@Serializable
class ZoomMeetingResponse {
    var data: ZoomMeetingDto? = ZoomMeetingDto()
    /**
     * Stays false whenever the reply omits this key.
     */
    val success: Boolean = false
}
