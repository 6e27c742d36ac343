/*
 * Serializable login request body whose properties all have defaults (empty string, false or
 * zero), so a caller can build it with any subset of fields set.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys mix snake_case and camelCase ("isAccountless"), so each SerialName must match exactly.
 */
@Serializable
data class LoginRequest(
    @SerialName("email") val email: String = "",
    @SerialName("password") val password: String = "",
    @SerialName("facebook_uid") val facebookUid: String = "",
    @SerialName("isAccountless") val isAccountless: Boolean = false,
    @SerialName("name") val name: String = "",
    @SerialName("profile_image") val profileImage: String = "",
    @SerialName("tz_offset") val tzOffset: Int = 0,
    @SerialName("uuid") val uuid: String = "",
    @SerialName("without_access_token") val withoutAccessToken: Boolean = false
)
