/*
 * Holds a circle record decoded from JSON by kotlinx.serialization and turns it into the domain
 * CircleModelV2 through its map method.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.CircleModelV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to 0, false or an empty string rather
 * than failing.
 */
@Serializable
data class CircleV2Dto(
    @SerialName("circle_id") val circleId: Int = 0,
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("is_coming_soon") var isComingSoon: Boolean = false,
    @SerialName("is_following") var isFollowing: Boolean = false,
    @SerialName("is_private") var isPrivate: Boolean = false,
    val name: String = "",
    @SerialName("thumbnail_url") val thumbnailUrl: String = "",
    @SerialName("members_count") val membersCount: Int? = 0,
    @SerialName("posts_count") val postsCount: Int? = 0,
) : Mapper<CircleV2Dto, CircleModelV2> {
    /**
     * Copies each field one to one, except that null counts become 0, so a JSON "posts_count":
     * null gives postsCount 0.
     */
    override suspend fun map(): CircleModelV2 {
        return CircleModelV2(
            circleId = circleId,
            imageUrl = imageUrl,
            isComingSoon = isComingSoon,
            isFollowing = isFollowing,
            isPrivate = isPrivate,
            name = name,
            thumbnailUrl = thumbnailUrl,
            membersCount = membersCount ?: 0,
            postsCount = postsCount ?: 0
        )
    }
}
