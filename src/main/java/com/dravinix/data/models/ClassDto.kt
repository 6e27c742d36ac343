/*
 * Holds one class entry as decoded from serialized input and turns it into the domain ClassModel
 * through the Mapper contract. Decoding fills the nullable properties, and map() then replaces
 * each null so the domain model receives plain non-null values.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ClassModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys are bound through SerialName, and the other properties use their Kotlin name as
 * the key. An absent key takes the default, but an explicit null stays null because every type is
 * nullable.
 */
@Serializable
data class ClassDto(
    var description: String? = "",
    var duration: String? = "",
    @SerialName("duration_min") var durationMin: Int? = 0,
    @SerialName("has_registered") var hasRegistered: Boolean? = false,
    var id: Int? = 0,
    @SerialName("image_url") var imageUrl: String? = "",
    @SerialName("is_locked") var isLocked: Boolean? = false,
    var name: String? = "",
    @SerialName("no_of_attendees") var noOfAttendees: Int? = 0,
    @SerialName("share_link") var shareLink: String? = "",
    @SerialName("start_time") var startTime: String? = "",
    var status: String? = "",
    @SerialName("video_url") var videoUrl: String? = "",
    @SerialName("zoom_meeting_id") var zoomMeetingId: String? = "",
    @SerialName("zoom_meeting_link") var zoomMeetingLink: String? = "",
    @SerialName("zoom_meeting_password") var zoomMeetingPassword: String? = "",
    @SerialName("trainer_name") val trainerName: String? = "",
    @SerialName("show_agreement") val showAgreement : Boolean? = false
    ):  Mapper<ClassDto, ClassModel>{

    /**
     * Marked suspend because an override must match the suspend modifier of the Mapper function it
     * implements.
     */
    override suspend fun map(): ClassModel {
        // Each null falls back to the same default the constructor uses, so "duration_min": null
        // yields durationMin 0.
        return ClassModel(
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
            startTime = startTime ?: "",
            status = status ?: "",
            videoUrl = videoUrl ?: "",
            zoomMeetingId = zoomMeetingId ?: "",
            zoomMeetingLink = zoomMeetingLink ?: "",
            zoomMeetingPassword = zoomMeetingPassword ?: "",
            trainerName = trainerName ?: "",
            showAgreement = showAgreement ?: false
        )
    }


}
