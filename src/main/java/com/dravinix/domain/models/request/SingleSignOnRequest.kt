/*
 * Holds sign-on input for serialization; the email property travels under the JSON key "code", and
 * every field has a default.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SingleSignOnRequest(
    @SerialName("code") val email: String = "",
    val uuid: String = "",
    @SerialName("tz_offset") val tzOffset: Long = 0,
    @SerialName("without_access_token") val withoutAccessToken : Boolean =false
)
