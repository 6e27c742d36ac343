/*
 * Holds one recommendation track decoded from snake_case JSON keys by kotlinx.serialization, and
 * map() turns it into the domain RecommendationTrackModel with every field non-null.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.RecommendationTrackModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationTrackDto(
    @SerialName("id")
    var id: Int? = 0,
    @SerialName("image_url")
    var imageUrl: String? = "",
    @SerialName("is_locked")
    var isLocked: Boolean? = false,
    @SerialName("recommendation_id")
    var recommendationId: String? = "",
    @SerialName("title")
    var title: String? = "",
    @SerialName("type_id")
    var typeId: Int? = 0,
    @SerialName("type_name")
    var typeName: String? = ""
): Mapper<RecommendationTrackDto, RecommendationTrackModel> {
    override suspend fun map(): RecommendationTrackModel {
        // Each null falls back to the same default, so "title": null maps to an empty title and
        // "id": null maps to 0.
        return RecommendationTrackModel(
            id = this.id ?: 0,
            imageUrl = this.imageUrl ?: "",
            isLocked = this.isLocked ?: false,
            recommendationId = this.recommendationId ?: "",
            title = this.title ?: "",
            typeId = this.typeId ?: 0,
            typeName = this.typeName ?: ""
        )
    }
}
