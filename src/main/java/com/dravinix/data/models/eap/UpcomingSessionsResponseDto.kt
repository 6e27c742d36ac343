/*
 * Deserializes the upcoming-sessions payload and converts it to UpcomingSessionsModel in the
 * suspend map(). The topic and provider pass through unchanged, while each session item is copied
 * into an UpcomingSessionModel.
 */
package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.EAPTherapist
import com.dravinix.domain.models.eap.UpcomingSessionModel
import com.dravinix.domain.models.eap.UpcomingSessionsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpcomingSessionsResponseDto(
    @SerialName("topic_selected")
    var topicSelected: String? = "",
    @SerialName("provider_object")
    var provider: EAPTherapist = EAPTherapist(),
    @SerialName("items")
    var sessions: List<UpcomingSessionDto>? = listOf()
) : Mapper<UpcomingSessionsResponseDto, UpcomingSessionsModel> {
    override suspend fun map(): UpcomingSessionsModel {
        return UpcomingSessionsModel(
            topicSelected = topicSelected,
            provider = provider,
            sessions = sessions?.map()
        )
    }

    private fun List<UpcomingSessionDto>.map(): List<UpcomingSessionModel> {
        // Given a lambda, this calls the standard library map, not this extension recursively.
        return map {
            UpcomingSessionModel(
                id = it.id,
                date = it.date,
                time = it.time
            )
        }
    }
}
