/*
 * Holds one session record as read from serialized data and turns it into a domain SessionModel.
 * Every field is nullable with a default, and map() replaces each null with that same default, so
 * the model gets no nulls.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.SessionModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key missing from the input takes its constructor default, but a key given as an explicit null
 * stays null until map().
 */
@Serializable
data class SessionDto(
    @SerialName("user_id") val userId: String? = "",
    @SerialName("session_type") val sessionType: Int? = 0,
    val datetime: String? = "",
    @SerialName("is_completed") val isCompleted: Boolean? = false,
    @SerialName("focus_minutes") val focusMinutes: Int? = 0,
    val goal: String? = "",
    @SerialName("is_hardcore_focus_mode") val isHardcoreFocusMode: Boolean? = false,
    @SerialName("selected_duration") val selectedDuration: Int? = 0,
    @SerialName("breathe_type") val breatheType: String? = "",
    @SerialName("media_id") val mediaId: Int? = 0,
    @SerialName("track_time") val trackTime: Int? = 0,
    @SerialName("is_sync") val isSync: Boolean? = false,
): Mapper<SessionDto, SessionModel> {
    /**
     * For example, a null focusMinutes becomes 0 and a null goal becomes an empty string.
     */
    override suspend fun map(): SessionModel {
        return SessionModel(
            userId = userId ?: "",
            sessionType = sessionType ?: 0,
            datetime = datetime ?: "",
            isCompleted = isCompleted ?: false,
            focusMinutes = focusMinutes ?: 0,
            goal = goal ?: "",
            isHardcoreFocusMode = isHardcoreFocusMode ?: false,
            selectedDuration = selectedDuration ?: 0,
            breatheType = breatheType ?: "",
            mediaId = mediaId ?: 0,
            trackTime = trackTime ?: 0,
            isSync = isSync ?: false
        )
    }
}
