/*
 * Serializable reply holding only a nullable success flag, which is false when the input omits it.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class CompleteAudioSessionResponse(
    var success: Boolean? = false,
)
