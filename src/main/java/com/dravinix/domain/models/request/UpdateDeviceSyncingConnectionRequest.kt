/*
 * Request body carrying a user's connection flag and scopes for one provider code; every field has
 * a default, so JSON with absent keys still decodes.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDeviceSyncingConnectionRequest(
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("provider_code")
    val providerCode: String = "",
    @SerialName("is_connected")
    val isConnected: Boolean = false,
    val scopes: List<String> = emptyList(),
)
