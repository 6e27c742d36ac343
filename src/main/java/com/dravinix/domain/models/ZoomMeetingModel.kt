/*
 * Carries a meeting's numeric id, meeting id, join link and password, read from snake_case JSON
 * keys.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing JSON keys decode as 0 or empty strings.
 */
@Parcelize
@Serializable
class ZoomMeetingModel(
    val id: Int = 0,
    @SerialName("zoom_meeting_id")
    val zoomMeetingId: String = "",
    @SerialName("zoom_meeting_link")
    val zoomMeetingLink: String = "",
    @SerialName("zoom_meeting_password")
    val zoomMeetingPassword: String = "",
) : Parcelable
