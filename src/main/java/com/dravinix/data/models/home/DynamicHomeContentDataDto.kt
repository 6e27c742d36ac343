/*
 * Turns one decoded home-content item into its domain model. kotlinx.serialization fills the class
 * from JSON, and the `@SerialName` annotations match snake_case keys to properties. `map()` then
 * copies every property into `DynamicHomeContentDataModel`. The analytics tag DTOs are the only
 * values converted along the way, via the member extension `mapToList()`. `ExplainerTextDataModel`
 * and `NewBookingOptions` are already domain types, so they are handed over unchanged.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ExplainerTextDataModel
import com.dravinix.domain.models.eap.NewBookingOptions
import com.dravinix.domain.models.home.DynamicHomeContentDataModel
import com.dravinix.domain.models.home.DynamicHomeItemAnalyticsDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a missing key never makes decoding fail. A
 * missing key and an explicit JSON null give different results: a payload with no "name" gives
 * `name = ""`, while `"name": null` gives `null`. The domain model can therefore see either value.
 * `startDatetime` and `endDatetime` are `var`, so they can be changed after decoding, and `map()`
 * reads whatever they hold when it runs.
 */
@Serializable
data class DynamicHomeContentDataDto(
    @SerialName("content_type")
    val contentType: String? = "",
    @SerialName("analytic_tags_list")
    val analyticsTag: List<DynamicHomeAnalyticsTagDto>? = emptyList(),

    val description: String? = "",
    @SerialName("start_date")
    var startDatetime: String? = null,
    @SerialName("end_date")
    var endDatetime: String? = null,
    val duration: Int? = null,
    @SerialName("display_duration")
    val displayDuration: String? = "",
    @SerialName("explainer_text")
    val explainerText: String? = "",
    @SerialName("explainer_text_data")
    val explainerTextData: ExplainerTextDataModel? = null,
    val id: Int? = 0,
    @SerialName("is_completed")
    val isCompleted: Boolean? = false,
    val name: String? = "",
    @SerialName("new_booking_options")
    val newBookingOptions: NewBookingOptions? = NewBookingOptions(),
    @SerialName("ref_id")
    val refId: String? = "",
    @SerialName("tage_id")
    val tageId: Int? = 0,
    @SerialName("therapist_id")
    val therapistId: Int? = null,
    val thumbnail: String? = "",

    @SerialName("avatar_url")
    val avatar: String? = "",
    val topics: String? = "",

    @SerialName("selected_answer")
    val selectedAnswer: String? = "",

    val title: String? = "",

    @SerialName("stream_url")
    val streamUrl: String? = "",
    @SerialName("stream_url_cdn")
    val streamUrlCdn: String? = "",
    @SerialName("unique_id")
    val uniqueId: String? = "",
    val url: String? = "",
    @SerialName("url_cdn")
    val urlCdn: String? = "",

    @SerialName("therapist_name")
    val therapistName: String? = "",
    @SerialName("is_locked")
    val isLocked: Boolean? = false,
    @SerialName("selected_topic_ids")
    val selectedTopicIds: String? = null,
    @SerialName("therapist_ids")
    val therapistIds: List<Int>? = null,
    @SerialName("available_sessions")
    val availableSessions: Double? = null,
    @SerialName("sub_title")
    val subtitle: String? = "",
    @SerialName("video_url")
    val videoUrl: String? = "",

    @SerialName("zoom_meeting_id")
    val zoomMeetingId: String? = "",
    @SerialName("zoom_meeting_link")
    val zoomMeetingLink: String? = "",
    @SerialName("zoom_meeting_password")
    val zoomMeetingPassword: String? = "",
    @SerialName("show_agreement")
    val showAgreement: Boolean? = false,
    val status: String? = "",
    @SerialName("last_taken")
    val lastTaken: String? = "",
): Mapper<DynamicHomeContentDataDto, DynamicHomeContentDataModel> {
    // Each domain field takes the DTO property of the same meaning, and nulls pass through
    // unchanged. `analyticsTag` is the exception: its safe call leaves a null list as null rather
    // than turning it into an empty list.
    override suspend fun map(): DynamicHomeContentDataModel {
        return DynamicHomeContentDataModel(
            contentType = contentType,
            analyticsTag = analyticsTag?.mapToList(),
            startDatetime = startDatetime,
            endDatetime = endDatetime,
            description = description,
            duration = duration,
            displayDuration = displayDuration,
            explainerText = explainerText,
            explainerTextData = explainerTextData,
            id = id,
            isCompleted = isCompleted,
            name = name,
            newBookingOptions = newBookingOptions,
            refId = refId,
            tageId = tageId,
            therapistId = therapistId,
            thumbnail = thumbnail,
            avatar = avatar,
            topics = topics,
            selectedAnswer = selectedAnswer,
            title = title,
            streamUrl = streamUrl,
            streamUrlCdn = streamUrlCdn,
            uniqueId = uniqueId,
            url = url,
            urlCdn = urlCdn,
            therapistName = therapistName,
            isLocked = isLocked,
            selectedTopicIds = selectedTopicIds,
            therapistIds = therapistIds,
            availableSessions = availableSessions,
            subtitle = subtitle,
            videoUrl = videoUrl,
            zoomMeetingId = zoomMeetingId,
            zoomMeetingLink = zoomMeetingLink,
            zoomMeetingPassword = zoomMeetingPassword,
            showAgreement = showAgreement,
            status = status,
            lastTaken = lastTaken
        )
    }

    // Declared inside the class, this extension can only be called where a
    // `DynamicHomeContentDataDto` is in scope, such as from `map()`. It keeps the order and length
    // of the input, and an empty list yields an empty list.
    fun List<DynamicHomeAnalyticsTagDto>.mapToList(): List<DynamicHomeItemAnalyticsDataModel> {
        return this.map {
            // Only `key` and `value` are carried over from each tag DTO.
            DynamicHomeItemAnalyticsDataModel(
                key = it.key,
                value = it.value
            )
        }
    }
}
