/*
 * Pairs a focus session id with a success flag, serializable to JSON and parcelable; missing keys
 * decode to id 0 and false.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FocusSessionModel(
    @SerialName("focus_session_id")
    val focusSessionId: Int = 0,
    @SerialName("success")
    val success: Boolean = false
) : Parcelable
