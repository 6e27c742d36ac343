/*
 * Reads the serialized field meta_data as a nullable string and maps it to a RingMetadataModel.
 */
package com.dravinix.data.models.response.rings

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rings.RingMetadataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RingMetadataDto(
    @SerialName("meta_data")
    val metadata: String? = null
) : Mapper<RingMetadataDto, RingMetadataModel> {

    /**
     * Copies metadata unchanged, so a missing field yields a model holding null.
     */
    override suspend fun map(): RingMetadataModel {
        return RingMetadataModel(metadata)
    }
}
