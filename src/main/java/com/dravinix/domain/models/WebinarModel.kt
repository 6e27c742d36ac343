/*
 * WebinarModel holds one webinar's data, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable generated by @Parcelize. @SerialName maps the
 * snake_case JSON keys onto the camelCase properties. Every property has a default, so a missing
 * key leaves an empty string, zero, false or an empty list rather than failing decoding.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only language, showAgreement and location accept a JSON null. language and showAgreement still
 * default to non-null values when their keys are absent. The nested AttendeeModel and
 * SubtitleModel types must themselves be serializable for the generated serializer to compile.
 */
@Parcelize
@Serializable
class WebinarModel(
    @SerialName("attendee_list") val attendeeList: List<AttendeeModel> = listOf(),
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
    @SerialName("share_text") val shareText: String = "",
    @SerialName("start_time") val startTime: String = "",
    val status: String = "",
    @SerialName("trainer_bio") val trainerBio: String = "",
    @SerialName("trainer_name") val trainerName: String = "",
    @SerialName("trainer_profile_pic") val trainerProfilePic: String = "",
    @SerialName("video_url") val videoUrl: String = "",
    @SerialName("zoom_meeting_id") val zoomMeetingId: String = "",
    @SerialName("zoom_meeting_link") val zoomMeetingLink: String = "",
    @SerialName("zoom_meeting_password") val zoomMeetingPassword: String = "",
    val language: String? = "",
    @SerialName("show_agreement") val showAgreement: Boolean? = false,
    val subtitles: List<SubtitleModel> = listOf(),
    val location: String? = null
) : Parcelable
