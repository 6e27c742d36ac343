/*
 * Envelope for a booking request screen reply, with optional screen data, an optional error and a
 * success flag that defaults to false.
 */
package com.dravinix.data.models.response.eap

import com.dravinix.domain.models.eap.screen.EAPBookingRequestScreen
import kotlinx.serialization.Serializable

@Serializable
data class BookingRequestResponse(
    var data: EAPBookingRequestScreen? = null,
    var error: com.dravinix.data.models.response.Error? = null,
    val success: Boolean? = false
)
