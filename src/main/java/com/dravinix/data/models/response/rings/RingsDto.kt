/*
 * Holds the serialized rings response and turns it into the domain RingsModel, mapping the
 * metadata and each daily entry through their own map calls.
 */
package com.dravinix.data.models.response.rings

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rings.RingsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields absent from the payload fall back to false, null metadata and an empty ring list.
 */
@Serializable
data class RingsDto(
    @SerialName("is_steps_connected") val isStepsConnected: Boolean = false,
    @SerialName("metadata") val metadata: RingMetadataDto? = null,
    @SerialName("rings_data") val ringsData: List<DailyRingDto>? = emptyList()
) : Mapper<RingsDto, RingsModel> {
    override suspend fun map(): RingsModel {
        // An explicit null for metadata or rings_data stays null in the model.
        return RingsModel(
            isStepsConnected = isStepsConnected,
            metadata = metadata?.map(),
            ringsData = ringsData?.map { it.map() }
        )
    }
}
