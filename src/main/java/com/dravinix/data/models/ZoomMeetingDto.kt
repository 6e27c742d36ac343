/*
 * Decodes a meeting's numeric id and its meeting id, link and password strings from a serialized
 * payload, then map builds the non-null ZoomMeetingModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ZoomMeetingModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ZoomMeetingDto(
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("zoom_meeting_id")
    val zoomMeetingId: String? = "",
    @SerialName("zoom_meeting_link")
    val zoomMeetingLink: String? = "",
    @SerialName("zoom_meeting_password")
    val zoomMeetingPassword: String? = ""
) : Mapper<ZoomMeetingDto, ZoomMeetingModel> {
    /**
     * Null fields become 0 or an empty string, so "zoom_meeting_link": null yields a model with an
     * empty link.
     */
    override suspend fun map(): ZoomMeetingModel {
        return ZoomMeetingModel(
            id = id ?: 0,
            zoomMeetingId = zoomMeetingId ?: "",
            zoomMeetingLink = zoomMeetingLink ?: "",
            zoomMeetingPassword = zoomMeetingPassword ?: ""
        )
    }
}
