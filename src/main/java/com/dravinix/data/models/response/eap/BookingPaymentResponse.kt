/*
 * Carries an optional booking payment payload with a success flag that defaults to false.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPBookingPayment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Parcelize lets instances pass between Android components, and Serializable covers decoding.
 */
@Parcelize
@Serializable
data class BookingPaymentResponse(
    var data: EAPBookingPayment? = null,
    val success: Boolean? = false,
) : Parcelable
