/*
 * Request body carrying an invite id and a timezone offset, serialized under the snake_case keys
 * invite_id and tz_offset.
 */
package com.dravinix.domain.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FamilySharingDeleteRequest(
    @SerialName("invite_id")
    val inviteId: Int = 0,
    @SerialName("tz_offset")
    val tzOffset: Long = 0
)
