/*
 * Serializable result of creating an audio session; JSON session_id maps to sessionId, and absent
 * fields default to false and 0.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateAudioSessionResponse(var success :Boolean? = false,
                                    @SerialName("session_id") var sessionId : Int? = 0)
