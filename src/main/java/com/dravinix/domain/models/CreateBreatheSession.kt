/*
 * Carries the id from the "breathwork_session_id" key, which decodes to 0 when absent, and is also
 * passable as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class  CreateBreatheSession (
    @SerialName("breathwork_session_id") val breathworkSessionId: Int = 0
): Parcelable
