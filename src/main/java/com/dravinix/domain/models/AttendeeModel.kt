/*
 * Attendee display fields, read from snake_case JSON keys and passed between Android components as
 * a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field falls back to an empty string when its key is missing from the JSON.
 */
@Serializable
@Parcelize
data class AttendeeModel(
    @SerialName("color_code")
    var colorCode: String? = "",
    @SerialName("profile_pic_url")
    var profilePicUrl: String? = "",
    @SerialName("short_name")
    var shortName: String? = ""
) : Parcelable
