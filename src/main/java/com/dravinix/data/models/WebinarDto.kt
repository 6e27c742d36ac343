/*
 * Holds one webinar record decoded from JSON with snake_case keys and converts it into the domain
 * WebinarModel. Decoding fills the nullable fields, and map then replaces any nulls with fixed
 * fallbacks, so consumers of WebinarModel get non-null values for every field except location.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SubtitleModel
import com.dravinix.domain.models.WebinarModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constructor defaults apply only when a key is absent from the payload; a key sent as JSON null
 * decodes to null for the nullable fields, which is why map still needs its elvis fallbacks.
 */
@Serializable
data class WebinarDto(
    @SerialName("attendee_list")
    val attendeeList: List<AttendeeDto>? = emptyList<AttendeeDto>(),
    @SerialName("description")
    val description: String? = "",
    @SerialName("duration")
    val duration: String? = "",
    @SerialName("duration_min")
    val durationMin: Int? = 0,
    @SerialName("has_registered")
    val hasRegistered: Boolean? = false,
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("image_url")
    val imageUrl: String? = "",
    @SerialName("is_locked")
    val isLocked: Boolean? = false,
    @SerialName("name")
    val name: String? = "",
    @SerialName("no_of_attendees")
    val noOfAttendees: Int? = 0,
    @SerialName("share_link")
    val shareLink: String? = "",
    @SerialName("share_text")
    val shareText: String? = "",
    @SerialName("start_time")
    val startTime: String? = "",
    @SerialName("status")
    val status: String? = "",
    @SerialName("trainer_bio")
    val trainerBio: String? = "",
    @SerialName("trainer_name")
    val trainerName: String? = "",
    @SerialName("trainer_profile_pic")
    val trainerProfilePic: String? = "",
    @SerialName("video_url")
    val videoUrl: String? = "",
    @SerialName("zoom_meeting_id")
    val zoomMeetingId: String? = "",
    @SerialName("zoom_meeting_link")
    val zoomMeetingLink: String? = "",
    @SerialName("zoom_meeting_password")
    val zoomMeetingPassword: String? = "",
    @SerialName("language")
    val language:String? ="",
    @SerialName("show_agreement")
    val showAgreement: Boolean? = false,
    @SerialName("subtitles")
    val subtitles: List<SubtitleModel> = emptyList(),
    @SerialName("location")
    val location :String?= null
) : Mapper<WebinarDto, WebinarModel> {
    // Builds the model field by field, with no shared state and no required call order. Attendees
    // are converted one by one through each AttendeeDto's own map, and a null list becomes empty.
    // Language behaves differently from the other strings: an absent key keeps the constructor
    // default "", while an explicit "language": null becomes "English".
    override suspend fun map(): WebinarModel {
        // subtitles is non-nullable and already a domain type, so it is passed through as is, and
        // location is passed through even when null.
        return WebinarModel(
            attendeeList = attendeeList?.map { it.map() } ?: emptyList(),
            description = description ?: "",
            duration = duration ?: "",
            durationMin = durationMin ?: 0,
            hasRegistered = hasRegistered ?: false,
            id = id ?: 0,
            imageUrl = imageUrl ?: "",
            isLocked = isLocked ?: false,
            name = name ?: "",
            noOfAttendees = noOfAttendees ?: 0,
            shareLink = shareLink ?: "",
            shareText = shareText ?: "",
            startTime = startTime ?: "",
            status = status ?: "",
            trainerBio = trainerBio ?: "",
            trainerName = trainerName ?: "",
            trainerProfilePic = trainerProfilePic ?: "",
            videoUrl = videoUrl ?: "",
            zoomMeetingId = zoomMeetingId ?: "",
            zoomMeetingLink = zoomMeetingLink ?: "",
            zoomMeetingPassword = zoomMeetingPassword ?: "",
            language = language ?: "English",
            showAgreement = showAgreement ?: false,
            subtitles = subtitles,
            location = location
        )

    }
}
