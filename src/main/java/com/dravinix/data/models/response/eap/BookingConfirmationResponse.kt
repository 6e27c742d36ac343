/*
 * Holds a booking confirmation screen payload, an optional Error and a success flag.
 */
package com.dravinix.data.models.response.eap

import com.dravinix.data.models.response.Error
import com.dravinix.domain.models.eap.screen.EAPBookingConfirmationScreen
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so any field missing from the input decodes to null or false.
 */
@Serializable
data class BookingConfirmationResponse(
    var data: EAPBookingConfirmationScreen? = null,
    var error: Error? = null,
    val success: Boolean? = false,
)
