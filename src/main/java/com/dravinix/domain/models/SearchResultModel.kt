/*
 * Holds one search result entry that kotlinx.serialization decodes from snake_case JSON keys and
 * that Parcelize lets Android components pass to each other as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON lacking a key still decodes, and a null item_id is
 * accepted because itemId is nullable. isSelected has no SerialName, so its JSON key is its
 * property name. The var flags can be changed in place after decoding.
 */
@Parcelize
@Serializable
data class SearchResultModel(
    @SerialName("sequence") val sequence: Int = 0,
    @SerialName("item_id") val itemId: Int? = 0,
    @SerialName("item_type") val itemType: String = "",
    @SerialName("item_title") val itemTitle: String = "",
    @SerialName("item_subtitle") val itemSubtitle: String = "",
    @SerialName("item_line_3") val itemLine3: String = "",
    @SerialName("is_live") var isLive: Boolean = false,
    @SerialName("is_following") var isFollowing: Boolean = false,
    @SerialName("item_thumbnail") val itemThumbnail: String = "",
    @SerialName("id") val id: String = "",
    @SerialName("lang") val lang: String = "",
    @SerialName("start_time") val startTime: String = "",
    @SerialName("media_url") val mediaUrl: String = "",
    @SerialName("stream_url") val streamUrl: String = "",
    @SerialName("stream_url_cdn") val streamUrlCdn: String = "",
    @SerialName("url_cdn") val urlCdn: String = "",
    @SerialName("ref_id") val refId: String = "",
    @SerialName("duration") val duration: Int = 0,
    @SerialName("is_finished") var isFinished: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
