/*
 * Holds a serialized special entry and maps it to SpecialModel, turning a null image or title into
 * an empty string.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SpecialModel
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.Serializable

@Serializable
data class SpecialDto (
    var image: String? = "",
    var title: String? = "",
    var track: TrackDto? = TrackDto(),
) : Mapper<SpecialDto, SpecialModel> {
    override suspend fun map(): SpecialModel {
        return SpecialModel(
            image = image ?: "",
            title = title ?: "",
            track = track?.map() ?: TrackModel(),
        )
    }
}
