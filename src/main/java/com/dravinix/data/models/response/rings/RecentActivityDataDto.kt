/*
 * Holds one recent-activity entry as decoded from JSON by kotlinx.serialization and turns it into
 * the domain RecentActivityDataModel. Every field is nullable and defaults to null, so a payload
 * may carry any subset of keys. The map method copies each field one-to-one into the model without
 * validating, converting or filling in values. Data flows one way: JSON is decoded into this
 * class, then map() produces the domain object.
 */
package com.dravinix.data.models.response.rings

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.rings.RecentActivityDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentActivityDataDto(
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
    @SerialName("source")
    val source: String? = null,
    @SerialName("start_time_ts")
    val startTimeTS: Float? = null,
    @SerialName("description")
    val description: String? = null,
    @SerialName("duration")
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
    @SerialName("title")
    val title: String? = null,
    @SerialName("url")
    val url: String? = null,
    @SerialName("url_cdn")
    val urlCdn: String? = null,
    @SerialName("belongs_to")
    val belongsTo: String? = null,
    @SerialName("activity_subtype")
    val activitySubType: String? = null,
    @SerialName("class_id")
    val classId: Int? = null
) : Mapper<RecentActivityDataDto, RecentActivityDataModel> {
    // It is suspend only because the Mapper interface requires it, so callers must invoke it from
    // a coroutine even though it does no suspending work itself. Null inputs pass straight
    // through; for example, a missing duration key yields duration = null in the model.
    override suspend fun map(): RecentActivityDataModel {
        // Named arguments keep the copy correct whatever the model's parameter order. Any field
        // added to the DTO must also be added here, or its value is silently dropped.
        return RecentActivityDataModel(
            activityDateTime = activityDateTime,
            activityId = activityId,
            activityThumbnail = activityThumbnail,
            activityName = activityName,
            activityType = activityType,
            line2 = line2,
            source = source,
            startTimeTS = startTimeTS,
            description = description,
            duration = duration,
            fileName = fileName,
            focusMinutes = focusMinutes,
            focusSessionId = focusSessionId,
            isBctSession = isBctSession,
            isBreathWork = isBreathWork,
            isFavourited = isFavourited,
            isFocusMode = isFocusMode,
            isUnguidedMode = isUnguidedMode,
            mediaId = mediaId,
            sessionDate = sessionDate,
            sessionId = sessionId,
            streamUrl = streamUrl,
            streamUrlCdn = streamUrlCdn,
            title = title,
            url = url,
            urlCdn = urlCdn,
            belongsTo = belongsTo,
            activitySubType = activitySubType,
            classId = classId
        )
    }
}
