/*
 * Carries a session id read from the "session_id" key; a missing key decodes to 0.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CreateAudioSession (
    @SerialName("session_id") val sessionId: Int = 0
): Parcelable
