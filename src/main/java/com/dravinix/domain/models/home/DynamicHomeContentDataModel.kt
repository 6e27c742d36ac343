/*
 * Holds one item of dynamic home content, decoded from snake_case JSON keys through
 * kotlinx.serialization and passed between Android components as a Parcelable. Every property is
 * nullable and has a default, so a JSON object that leaves out a key still decodes, and the
 * property takes its default, such as "", 0, false, null or an empty list. A key sent as an
 * explicit JSON null decodes to null rather than to the default, so readers must handle both
 * cases.
 */
package com.dravinix.domain.models.home

import android.os.Parcelable
import com.dravinix.domain.models.ExplainerTextDataModel
import com.dravinix.domain.models.eap.NewBookingOptions
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both annotations cover the same constructor properties, so ExplainerTextDataModel,
 * NewBookingOptions and DynamicHomeItemAnalyticsDataModel must each be both serializable and
 * parcelable for this class to build. Only startDatetime and endDatetime are var, so they are the
 * only fields that can be changed after decoding. Use copy to change any other field.
 */
@Parcelize
@Serializable
data class DynamicHomeContentDataModel(
    @SerialName("content_type") val contentType: String? = "",
    @SerialName("analytic_tags_list") val analyticsTag: List<DynamicHomeItemAnalyticsDataModel>?= listOf(),
    @SerialName("start_date") var startDatetime: String?=null,
    @SerialName("end_date") var endDatetime:String?=null,
    @SerialName("description") val description: String? = "",
    @SerialName("duration") val duration: Int? = null,
    @SerialName("display_duration") val displayDuration: String? = "",
    @SerialName("explainer_text") val explainerText: String? = "",
    @SerialName("explainer_text_data") val explainerTextData: ExplainerTextDataModel? = null,
    @SerialName("id") val id: Int? = 0,
    @SerialName("is_completed") val isCompleted: Boolean? = false,
    @SerialName("name") val name: String? = "",
    @SerialName("new_booking_options") val newBookingOptions: NewBookingOptions? = NewBookingOptions(),
    @SerialName("ref_id") val refId: String? = "",
    @SerialName("tage_id") val tageId: Int? = 0,
    @SerialName("therapist_id") val therapistId: Int? = null,
    @SerialName("thumbnail") val thumbnail: String? = "",
    @SerialName("avatar_url") val avatar: String? = "",
    @SerialName("topics") val topics: String? = "",
    @SerialName("selected_answer") val selectedAnswer: String? = "",
    @SerialName("title") val title: String? = "",
    @SerialName("stream_url") val streamUrl: String? = "",
    @SerialName("stream_url_cdn") val streamUrlCdn: String? = "",
    @SerialName("unique_id") val uniqueId: String? = "",
    @SerialName("url") val url: String? = "",
    @SerialName("url_cdn") val urlCdn: String? = "",
    @SerialName("therapist_name") val therapistName: String? = "",
    @SerialName("is_locked") val isLocked: Boolean? = false,
    @SerialName("selected_topic_ids") val selectedTopicIds: String? = null,
    @SerialName("therapist_ids") val therapistIds: List<Int>? = null,
    @SerialName("available_sessions") val availableSessions: Double? = null,
    @SerialName("sub_title") val subtitle: String? = "",
    @SerialName("video_url") val videoUrl: String? = "",
    @SerialName("zoom_meeting_id") val zoomMeetingId: String?="",
    @SerialName("zoom_meeting_link") val zoomMeetingLink: String?="",
    @SerialName("zoom_meeting_password") val zoomMeetingPassword: String?="",
    @SerialName("show_agreement") val showAgreement: Boolean?=false,
    @SerialName("status") val status:String?="",
    @SerialName("last_taken") val lastTaken:String?="",

):Parcelable
