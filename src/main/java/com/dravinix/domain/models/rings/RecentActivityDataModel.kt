package com.dravinix.domain.models.rings

import android.os.Parcelable
import com.dravinix.domain.models.RecommendationItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the recent-activity history. Every field may be null, as the server sends it.
 */
@Parcelize
@Serializable
data class RecentActivityDataModel(
    @SerialName("activity_datetime")
    val activityDateTime: String? = null,
    @SerialName("activity_id")
    val activityId: Long? = null,
    @SerialName("activity_thumbnail")
    val activityThumbnail: String? = null,
    @SerialName("activity_name")
    val activityName: String? = null,
    @SerialName("activity_type")
    val activityType: String? = null,
    @SerialName("line_2")
    val line2: String? = null,
    val source: String? = null,
    @SerialName("start_time_ts")
    val startTimeTS: Float? = null,
    val description: String? = null,
    val duration: Int? = null,
    @SerialName("file_name")
    val fileName: String? = null,
    @SerialName("focus_minutes")
    val focusMinutes: Int? = null,
    @SerialName("focus_session_id")
    val focusSessionId: Int? = null,
    @SerialName("is_bct_session")
    val isBctSession: Boolean? = null,
    @SerialName("is_breath_work")
    val isBreathWork: Boolean? = null,
    @SerialName("is_favourited")
    val isFavourited: Boolean? = null,
    @SerialName("is_focus_mode")
    val isFocusMode: Boolean? = null,
    @SerialName("is_unguided_mode")
    val isUnguidedMode: Boolean? = null,
    @SerialName("media_id")
    val mediaId: Int? = null,
    @SerialName("session_date")
    val sessionDate: String? = null,
    @SerialName("session_id")
    val sessionId: Int? = null,
    @SerialName("stream_url")
    val streamUrl: String? = null,
    @SerialName("stream_url_cdn")
    val streamUrlCdn: String? = null,
    val title: String? = null,
    val url: String? = null,
    @SerialName("url_cdn")
    val urlCdn: String? = null,
    @SerialName("belongs_to")
    val belongsTo: String? = null,
    @SerialName("activity_subtype")
    val activitySubType: String? = null,
    @SerialName("class_id")
    val classId: Int? = null
) : Parcelable {

    /** The type named by activityType (exact, case-sensitive match); OTHER when none matches. */
    val recommendationItemType: RecommendationItemType
        get() = RecommendationItemType.values().firstOrNull { it.value == activityType }
            ?: RecommendationItemType.OTHER
}
