/*
 * Decodes a circle record from JSON and converts it into the domain CircleModel. The id is read
 * from the "circle_id" or "id" key, and map() replaces each null field with 0, an empty string or
 * false before building the model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.CircleModel
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * circleId and isPrivate have no default values, so their keys are required under default Json
 * settings; the other fields fall back to their defaults when absent.
 */
@ExperimentalSerializationApi
@Serializable
data class CircleDto(
    @SerialName("circle_id")
    @JsonNames("id")
    var circleId: Int?,
    @SerialName("image_url")
    var imageUrl: String? = "",
    @SerialName("is_following")
    var isFollowing: Boolean? = false,
    @SerialName("is_coming_soon")
    var isComingSoon: Boolean? = false,
    @SerialName("name")
    var name: String? = "",
    @SerialName("members_count")
    var membersCount: Int? = 0,
    @SerialName("posts_count")
    val postsCount: Int? = 0,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String? = "",
    @SerialName("is_private")
    val isPrivate: Boolean,
): Mapper<CircleDto, CircleModel> {
    override suspend fun map(): CircleModel {
        // circleId fills both id and circleId, so a null id gives 0 in both.
        return CircleModel(
            id = circleId ?: 0,
            imageUrl = imageUrl ?: "",
            isFollowing = isFollowing ?: false,
            isComingSoon = isComingSoon ?: false,
            name = name ?: "",
            circleId = circleId ?: 0,
            membersCount = membersCount ?: 0,
            postsCount = postsCount ?: 0,
            thumbnailUrl = thumbnailUrl ?: "",
            isPrivate = isPrivate
        )
    }
}
