/*
 * Decodes a recommendation entry from JSON and converts it into the domain
 * RecommendationItemModel. kotlinx.serialization fills each property from its snake_case key and
 * uses the constructor default when a key is absent. map then replaces any remaining nulls with
 * empty strings, false, 0 or empty lists. A nested content_data entry has this same type and goes
 * through the same map, and the explainer text data goes through its own mapper, so one call
 * converts the whole nested tree.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.RecommendationItemModel
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most properties are nullable, so a null value in the JSON can reach map. The var properties can
 * be reassigned after decoding, and map reads whatever they hold when it is called.
 */
@Serializable
data class RecommendationItemDto(
    @SerialName("content_type")
    val contentType: String? = "",

    @SerialName("display_duration")
    val displayDuration: String? = "",

    val duration: Int? = 0,
    val id: Int? = 0,

    @SerialName("ref_id")
    val refId: String? = "",

    val subtitle: String? = "",

    @SerialName("tage_id")
    val tageId: Int? = 0,

    val thumbnail: String? = null,
    val title: String? = "",

    @SerialName("stream_url")
    val streamUrl: String? = "",

    @SerialName("stream_url_cdn")
    val streamUrlCdn: String? = "",

    val url: String? = "",

    @SerialName("url_cdn")
    val urlCdn: String? = "",

    @SerialName("answer_options")
    var answerOptions: List<String>? = emptyList(),

    @SerialName("answer_values")
    var answerValues: List<Int>? = emptyList(),

    @SerialName("explainer_text")
    var explainerText: String? = "",

    @SerialName("explainer_text_data")
    var explainerTextData: ExplainerTextDataDto? = null,

    @SerialName("is_completed")
    var isCompleted: Boolean? = false,

    val name: String? = "",

    @SerialName("new_booking_options")
    val newBookingOptions: NewBookingOptions = NewBookingOptions(),

    @SerialName("therapist_name")
    val therapistName: String? = null,

    @SerialName("therapist_id")
    val therapistId: Int? = null,

    @SerialName("video_url")
    val videoUrl: String? = "",

    @SerialName("is_locked")
    var isLocked: Boolean? = false,

    @SerialName("content_data")
    var contentData: RecommendationItemDto? = null,

    @SerialName("unique_id")
    val uniqueId: String? = ""
) : Mapper<RecommendationItemDto, RecommendationItemModel> {
    // duration, id and therapistId stay nullable in the result, while tageId becomes 0 when null.
    // For example, thumbnail defaults to null, so an item with no thumbnail key maps to an empty
    // string. Each level of contentData nesting adds one recursive map call.
    override suspend fun map(): RecommendationItemModel {
        // newBookingOptions is non-nullable and is passed on without any fallback.
        return RecommendationItemModel(
            contentType = contentType ?: "",
            displayDuration = displayDuration ?: "",
            duration = duration,
            id = id,
            refId = refId ?: "",
            tageId = tageId ?: 0,
            subtitle = subtitle ?: "",
            thumbnail = thumbnail ?: "",
            title = title ?: "",
            streamUrl = streamUrl ?: "",
            streamUrlCdn = streamUrlCdn ?: "",
            url = url ?: "",
            urlCdn = urlCdn ?: "",
            newBookingOptions = newBookingOptions,
            name = name ?: "",
            therapistName = therapistName ?: "",
            therapistId = therapistId,
            videoUrl = videoUrl ?: "",
            isLocked = isLocked ?: false,
            explainerText = explainerText ?: "",
            explainerTextData = explainerTextData?.map(),
            contentData = contentData?.map(),
            answerOptions = answerOptions ?: emptyList(),
            answerValues = answerValues ?: emptyList(),
            uniqueId = uniqueId ?: "",
            isCompleted = isCompleted ?: false
        )
    }
}
