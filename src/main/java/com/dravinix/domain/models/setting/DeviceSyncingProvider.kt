/*
 * Describes one device-syncing provider that kotlinx.serialization can decode from snake_case JSON
 * and that can be passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take the defaults below. isConnected alone is a var, so it can be
 * changed after decoding.
 */
@Parcelize
@Serializable
data class DeviceSyncingProvider(
    @SerialName("authorization_url") val authorizationUrl: String? = null,
    @SerialName("is_coming_soon")    val isComingSoon: Boolean = false,
    @SerialName("is_connected")      var isConnected: Boolean = false,
    @SerialName("provider_code")     val providerCode: String = "",
    @SerialName("provider_description") val providerDescription: String? = null,
    @SerialName("provider_name")     val providerName: String = ""
) : Parcelable
