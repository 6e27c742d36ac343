/*
 * Decodes a single integer booking id from a JSON reply.
 */
package com.dravinix.domain.models.eap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no default, booking_id must be present or decoding fails.
 */
@Serializable
data class FollowUpBookingConfirmationResponse(
    @SerialName("booking_id")
    val bookingId: Int
)
