package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An audio track (media) of a series, a recommendation or the user's downloads and favourites,
 * which are stored as JSON of this class. Every field has a default, so a track can be built from
 * the few values a screen has.
 */
@Parcelize
@Serializable
data class TrackModel(
    @SerialName("belongs_to")
    val belongsTo: String = "",
    val description: String = "",
    val duration: Int = 0,
    @SerialName("is_favourited")
    val isFavourited: Boolean = false,
    @SerialName("isLocked")
    val isLocked: Boolean = false,
    @SerialName("media_id")
    val mediaId: Int = 0,
    val sequence: Int = 0,
    @SerialName("stream_url")
    val streamUrl: String = "",
    @SerialName("stream_url_cdn")
    val streamUrlCdn: String = "",
    val title: String = "",
    val url: String = "",
    @SerialName("url_cdn")
    val urlCdn: String = "",
    val image: String = "",
    val id: Int = 0,
    @SerialName("unique_id")
    val uniqueId: String = "",
    @SerialName("image_url")
    val imageUrl: String = "",
    @SerialName("recommendation_id")
    val recommendationId: String = "",
    @SerialName("type_id")
    val typeId: Int = 0,
    @SerialName("type_name")
    val typeName: String = ""
) : Parcelable
