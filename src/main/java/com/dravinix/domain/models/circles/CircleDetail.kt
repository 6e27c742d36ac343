/*
 * Holds one circle's details, decoded from snake_case JSON keys, and can be passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models.circles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the JSON gets its default instead of failing
 * decoding. With default Json settings, only isPrivate and shareText can accept an explicit null.
 */
@Serializable
@Parcelize
data class CircleDetail(
    @SerialName("background_url")
    val backgroundURL: String = "",
    @SerialName("circle_id")
    val circleId: Int = 0,
    @SerialName("follower_avatars")
    val followerAvatars: List<String> = listOf(),
    @SerialName("follower_counts")
    val followerCounts: Int = 0,
    @SerialName("is_following")
    val isFollowing: Boolean = false,
    @SerialName("is_open")
    val isOpen: Boolean = true,
    @SerialName("is_private")
    val isPrivate: Boolean? = false,
    val name: String = "",
    @SerialName("post_counts")
    val postCounts: Int = 0,
    @SerialName("share_text")
    val shareText: String? = "",
    @SerialName("short_intro")
    val shortIntro: String = "",
    @SerialName("long_intro")
    val longIntro: String = "",
) : Parcelable
