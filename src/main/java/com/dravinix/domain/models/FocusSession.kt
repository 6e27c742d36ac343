/*
 * Holds the settings of one focus session, decoded from JSON under snake_case keys and passed
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes, for example to a 60-second
 * session with 10-second grace and all three flags true.
 */
@Parcelize
@Serializable
data class FocusSession(
    @SerialName("session_id")
    val sessionId: Int = 0,
    @SerialName("goal")
    val goal: String = "",
    @SerialName("duration_in_sec")
    val durationInSec: Int = 60,
    @SerialName("grace_duration_in_sec")
    val graceDurationInSec: Int = 10,
    @SerialName("is_hardcore")
    val isHardcore: Boolean = true,
    @SerialName("is_end_session_chime")
    val isEndSessionChime: Boolean = true,
    @SerialName("is_post_session_mediation")
    val isPostSessionMediation: Boolean = true,
) : Parcelable
