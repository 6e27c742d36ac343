/*
 * Carries a channel URL, access token and user ID read from snake_case JSON keys, and can be
 * passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON that lacks any of these keys still decodes.
 */
@Parcelize
@Serializable
data class SendBirdModel(
    @SerialName("channel_url")
    val channelUrl: String? = null,
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("user_id")
    val userId: String? = null
) : Parcelable
