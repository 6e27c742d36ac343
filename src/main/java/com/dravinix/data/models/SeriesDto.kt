/*
 * Decodes a series payload with kotlinx.serialization and turns it into the domain SeriesModel.
 * Missing keys decode to the declared defaults, explicit nulls are replaced during map(), and
 * nested tracks go through their own mapping.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SeriesModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SeriesDto(
    var description: String? = "",
    var id: Int? = 0,
    var image: String? = "",
    var isLocked: Boolean? = false,
    var sequence: Int? = 0,
    var title: String? = "",
    var tracks: List<TrackDto>? = listOf(),
    @SerialName("tracks_count")
    var tracksCount: Int? = 0
): Mapper<SeriesDto, SeriesModel> {

    /**
     * A JSON null overrides the constructor default, so each field falls back to the same default
     * again here.
     */
    override suspend fun map(): SeriesModel {
        return SeriesModel(
            description = this.description?: "",
            id = this.id?: 0,
            image = this.image?: "",
            isLocked = this.isLocked?: false,
            title = this.title?: "",
            sequence = this.sequence?: 0,
            tracks = this.tracks?.map {
                // Each TrackDto's suspend map() runs in turn, and a null tracks list becomes an
                // empty list.
                it.map()
            }?: listOf(),
            tracksCount = this.tracksCount?: 0
        )
    }
}
