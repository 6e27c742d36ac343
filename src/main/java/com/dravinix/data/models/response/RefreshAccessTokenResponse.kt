/*
 * Decodes a token refresh reply; absent access_token or error keys become empty strings.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshAccessTokenResponse(
    @SerialName("access_token")
    val accessToken: String = "",
    val error: String = "",
)
