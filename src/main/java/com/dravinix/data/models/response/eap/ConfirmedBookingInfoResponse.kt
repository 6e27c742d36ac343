/*
 * Wraps confirmed-booking data; when a key is absent, data is null, error is a default Error() and
 * success is false.
 */
package com.dravinix.data.models.response.eap

import com.dravinix.data.models.response.Error
import com.dravinix.domain.models.eap.EAPConfirmedBookingInfo
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmedBookingInfoResponse(
    var data: EAPConfirmedBookingInfo? = null,
    var error: Error? = Error(),
    val success: Boolean? = false
)
