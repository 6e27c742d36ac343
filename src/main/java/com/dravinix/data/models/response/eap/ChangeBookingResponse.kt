/*
 * Carries a change-booking reply; absent data decodes as ChangeBookingResponseData(), and an
 * absent success as null.
 */
package com.dravinix.data.models.response.eap

import kotlinx.serialization.Serializable

@Serializable
data class ChangeBookingResponse(
    val data: ChangeBookingResponseData? = ChangeBookingResponseData(),
    val success: Boolean? = null
)
