/*
 * Holds one class record, decoded from JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable. Snake_case JSON keys map to camelCase properties through SerialName,
 * and since every property has a default, a missing key decodes to an empty string, zero or false
 * instead of failing.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both generated serializers read this primary constructor, so a new field without a default would
 * become a required JSON key.
 */
@Parcelize
@Serializable
data class ClassModel(
    val description: String = "",
    val duration: String = "",
    @SerialName("duration_min") val durationMin: Int = 0,
    @SerialName("has_registered") val hasRegistered: Boolean = false,
    val id: Int = 0,
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("is_locked") val isLocked: Boolean = false,
    val name: String = "",
    @SerialName("no_of_attendees") val noOfAttendees: Int = 0,
    @SerialName("share_link") val shareLink: String = "",
    @SerialName("start_time") val startTime: String = "",
    val status: String = "",
    @SerialName("video_url") val videoUrl: String = "",
    @SerialName("zoom_meeting_id") val zoomMeetingId: String = "",
    @SerialName("zoom_meeting_link") val zoomMeetingLink: String = "",
    @SerialName("zoom_meeting_password") val zoomMeetingPassword: String = "",
    @SerialName("trainer_name") val trainerName: String = "",
    @SerialName("show_agreement") val showAgreement: Boolean = false
) : Parcelable
