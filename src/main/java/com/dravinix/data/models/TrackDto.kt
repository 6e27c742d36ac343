/*
 * Holds one track record decoded from JSON by kotlinx.serialization and turns it into the domain
 * TrackModel. Every field is nullable and has a default, so a payload that leaves out keys still
 * decodes. map then swaps any explicit null for an empty string, zero or false, so TrackModel
 * never receives a null.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.TrackModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most serial names are snake_case, but isLocked is read from the camelCase key "isLocked"; a
 * payload that sends only "is_locked" leaves it at the default false.
 */
@Serializable
data class TrackDto(
    @SerialName("belongs_to")
    var belongsTo: String? = "",
    @SerialName("description")
    var description: String? = "",
    @SerialName("duration")
    var duration: Int? = 0,
    @SerialName("is_favourited")
    var isFavourited: Boolean? = false,
    @SerialName("isLocked")
    var isLocked: Boolean? = false,
    @SerialName("media_id")
    var mediaId: Int? = 0,
    @SerialName("sequence")
    var sequence: Int? = 0,
    @SerialName("stream_url")
    var streamUrl: String? = "",
    @SerialName("stream_url_cdn")
    var streamUrlCdn: String? = "",
    @SerialName("title")
    var title: String? = "",
    @SerialName("url")
    var url: String? = "",
    @SerialName("url_cdn")
    var urlCdn: String? = "",
    @SerialName("image")
    var image: String? = "",
    @SerialName("unique_id")
    var uniqueId: String? = "",
    @SerialName("id")
    val id: Int? = 0,
    @SerialName("image_url")
    val imageUrl: String? = "",
    @SerialName("recommendation_id")
    val recommendationId: String? = "",
    @SerialName("type_id")
    val typeId: Int? = 0,
    @SerialName("type_name")
    val typeName: String? = ""
): Mapper<TrackDto, TrackModel> {

    /**
     * Must be suspend to match the Mapper override, though the body itself never suspends.
     */
    override suspend fun map(): TrackModel {
        // For example, "duration": null and a missing duration key both produce duration 0 here.
        return TrackModel(
            belongsTo = belongsTo ?: "",
            description = description ?: "",
            duration = duration ?: 0,
            isFavourited = isFavourited ?: false,
            isLocked = isLocked ?: false,
            mediaId = mediaId ?: 0,
            sequence = sequence ?: 0,
            streamUrl = streamUrl ?: "",
            streamUrlCdn = streamUrlCdn ?: "",
            title = title ?: "",
            url = url ?: "",
            urlCdn = urlCdn ?: "",
            image = image ?: "",
            id = id ?: 0,
            uniqueId = uniqueId ?: "",
            imageUrl = imageUrl ?: "",
            recommendationId = recommendationId ?: "",
            typeId = typeId ?: 0,
            typeName = typeName ?: ""
        )
    }
}
