/*
 * Row type for the Room table user_sessions, also encodable with kotlinx.serialization.
 */
package com.dravinix.domain.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

/**
 * Room treats a localSessionId of 0 as unset, so inserting a new row gets a generated key.
 */
@Serializable
@Entity(tableName = "user_sessions")
data class OfflineSessionModel(
    @PrimaryKey(autoGenerate = true)
    var localSessionId: Int = 0,
    var sessionType: Int?,
    var sessionDate: String?,
    var isCompleted: Boolean?,
    var mediaId: Int?,
    var trackTime: Int?,
    var focusMinutes: Int?,
    var goal: String?,
    var isHardcoreFocusMode: Boolean?,
    var selectedDuration: Int?,
    var breathType: String?
)
