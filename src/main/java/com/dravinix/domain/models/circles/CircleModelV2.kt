/*
 * Holds one circle, read from snake_case JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable; a missing key falls back to its default.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three flags are var so they can change in place; the counts are nullable, so a JSON null
 * stays null rather than zero.
 */
@Serializable
@Parcelize
data class CircleModelV2(
    @SerialName("circle_id")
    val circleId: Int = 0,
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("is_coming_soon")
    var isComingSoon: Boolean = false,
    @SerialName("is_following")
    var isFollowing: Boolean = false,
    @SerialName("is_private")
    var isPrivate: Boolean = false,
    @SerialName("name")
    val name: String = "",
    @SerialName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerialName("members_count")
    val membersCount: Int? = 0,
    @SerialName("posts_count")
    val postsCount: Int? = 0
) : Parcelable
