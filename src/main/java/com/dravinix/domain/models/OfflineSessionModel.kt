package com.dravinix.domain.models

import kotlinx.serialization.Serializable

/**
 * Only localSessionId may be missing when decoding; nullable fields still need keys by default.
 */
@Serializable
data class OfflineSessionModel(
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
