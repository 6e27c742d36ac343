/*
 * Holds one circle's data, decoded from snake_case JSON through kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isPrivate has no default, so JSON without is_private fails to decode. isFollowing and
 * isComingSoon are var, so changing them in place also changes equals and hashCode.
 */
@Parcelize
@Serializable
data class CircleModel(
    val id: Int = 0,
    val name: String = "",
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("members_count")
    val membersCount: Int = 0,
    @SerialName("posts_count")
    val postsCount: Int = 0,
    @SerialName("circle_id")
    val circleId: Int = 0,
    @SerialName("is_following")
    var isFollowing: Boolean = false,
    @SerialName("is_coming_soon")
    var isComingSoon: Boolean = false,
    @SerialName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerialName("is_private")
    val isPrivate: Boolean
) : Parcelable
