/*
 * Decoded from JSON with kotlinx.serialization and turned into a QuizRecommendationItem by map().
 * id, title and duration are read under their property names. The other fields use the snake_case
 * keys set by @SerialName.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.QuizRecommendationItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One recommended track of an assessment's answer history ("recommendation_tracks"). Nulls become
 * QuizRecommendationItem's defaults, except isLocked and title, which the model keeps nullable.
 */
@Serializable
data class QuizRecommendationDto(
    var id: Int? = 0,
    @SerialName("image_url")
    var imageUrl: String? = "",
    @SerialName("is_locked")
    var isLocked: Boolean? = false,
    @SerialName("recommendation_id")
    var recommendationId: String? = "",
    var title: String? = "",
    @SerialName("type_id")
    var typeId: Int? = 0,
    @SerialName("type_name")
    var typeName: String? = "",
    var duration: String? = ""
) : Mapper<QuizRecommendationDto, QuizRecommendationItem> {
    /**
     * The fallbacks are the literals written here: 0 for id and typeId, and "" for the other
     * strings. For {"id": null, "title": null, "is_locked": true}, the item gets id 0, title null
     * and isLocked true.
     */
    override suspend fun map(): QuizRecommendationItem = QuizRecommendationItem(
        id = id ?: 0,
        imageUrl = imageUrl.orEmpty(),
        isLocked = isLocked,
        recommendationId = recommendationId.orEmpty(),
        title = title,
        typeId = typeId ?: 0,
        typeName = typeName.orEmpty(),
        duration = duration.orEmpty()
    )
}
