/*
 * Decodes a booking-change reply from JSON and turns it into the screen model through map;
 * payment_url needs no SerialName because the property name already matches its key.
 */
package com.dravinix.data.models.response.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.screen.ChangebookingResponseScreen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangeBookingResponseData(
    val payment_url: String? = null,

    @SerialName("payment_required")
    val isPaymentRequired: Boolean? = null,
    @SerialName("booking_id")
    val bookingId: Int? = null
): Mapper<ChangeBookingResponseData, ChangebookingResponseScreen> {

    /**
     * Copies each field across unchanged, so any key missing from the JSON stays null in the
     * screen model.
     */
    override suspend fun map(): ChangebookingResponseScreen {
        return ChangebookingResponseScreen(
            payment_url = payment_url,
            isPaymentRequired = isPaymentRequired,
            bookingId = bookingId
        )
    }
}
