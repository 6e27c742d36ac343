/*
 * Holds chat feature flags and a dedicated hotline, decoded from snake_case JSON and passed
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import com.dravinix.domain.models.eap.DedicatedHotline
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field has a default, so JSON without a key still decodes; a missing hotline becomes a
 * no-argument DedicatedHotline, while an explicit null stays null.
 */
@Serializable
@Parcelize
data class ChatInfo(
    @SerialName("dedicated_hotline")
    val dedicatedHotline: DedicatedHotline? = DedicatedHotline(),
    @SerialName("enable_care_team_chat")
    val enableCareTeamChat: Boolean = false,
    @SerialName("enable_chat_tab")
    val enableChatTab: Boolean = false,
) : Parcelable
