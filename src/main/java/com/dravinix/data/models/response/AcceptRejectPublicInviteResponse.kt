/*
 * Holds a success flag and an optional error, and absent JSON keys decode as false and null.
 */
package com.dravinix.data.models.response

import kotlinx.serialization.Serializable

@Serializable
data class AcceptRejectPublicInviteResponse (
    var success: Boolean = false,
    var error: Error? = null
)
