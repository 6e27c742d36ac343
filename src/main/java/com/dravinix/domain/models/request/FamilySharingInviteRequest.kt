/*
 * Request body carrying a user id, email, relationship id and timezone offset, serialized under
 * snake_case keys.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx Json omits fields left at their defaults unless
 * encodeDefaults is enabled.
 */
@Serializable
data class FamilySharingInviteRequest(
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("tz_offset")
    val tzOffset: Long = 0,
    @SerialName("email")
    val email: String = "",
    @SerialName("relationship_id")
    val relationshipId: Int = 0,
)
