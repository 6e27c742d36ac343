/*
 * Carries one requested date with start and end time strings, read from and written to JSON under
 * snake_case keys, and passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EAPRequestDatetimeSlot(
    var date: String = "",
    @SerialName("start_time")
    var startTime: String = "",
    @SerialName("end_time")
    var endTime: String = ""
): Parcelable
