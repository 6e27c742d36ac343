/*
 * Turns a circle-detail JSON payload into the domain CircleDetail. kotlinx.serialization first
 * decodes it into nullable fields, then map() swaps most nulls for fixed fallbacks so domain code
 * gets plain values.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.CircleDetail
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so a key absent from the JSON takes that default. A key sent as
 * explicit null still decodes to null.
 */
@Serializable
data class CircleDetailDto(
    @SerialName("background_url")
    val backgroundURL: String? = "",
    @SerialName("circle_id")
    val circleId: Int? = 0,
    @SerialName("follower_avatars")
    val followerAvatars: List<String?>? = emptyList(),
    @SerialName("follower_counts")
    val followerCounts: Int? = 0,
    @SerialName("is_following")
    val isFollowing: Boolean? = false,
    @SerialName("is_open")
    val isOpen: Boolean? = true,
    @SerialName("is_private")
    val isPrivate: Boolean? = false,
    val name: String? = "",
    @SerialName("post_counts")
    val postCounts: Int? = 0,
    @SerialName("share_text")
    val shareText: String? = "",
    @SerialName("short_intro")
    val shortIntro: String? = "",
    @SerialName("long_intro")
    val longIntro: String? = ""
): Mapper<CircleDetailDto, CircleDetail> {
    override suspend fun map(): CircleDetail {
        // These fallbacks match the constructor defaults. For example, a null is_open becomes
        // true, while a null is_following becomes false.
        return CircleDetail(
            backgroundURL = backgroundURL ?: "",
            circleId = circleId ?: 0,
            followerAvatars = (followerAvatars ?: emptyList()) as List<String>,
            followerCounts = followerCounts ?: 0,
            isFollowing = isFollowing ?: false,
            isOpen = isOpen ?: true,
            isPrivate = isPrivate,
            name = name ?: "",
            postCounts = postCounts ?: 0,
            shareText = shareText ?: "",
            shortIntro = shortIntro ?: "",
            longIntro = longIntro ?: "",
        )
    }
}
