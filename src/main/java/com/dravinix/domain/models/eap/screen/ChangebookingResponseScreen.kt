/*
 * Models a booking-change reply decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to the defaults: success becomes false and the other fields become null.
 */
@Serializable
@Parcelize
data class ChangebookingResponseScreen(
    val success: Boolean? = false,
    val payment_url: String? = null,
    @SerialName("payment_required")
    val isPaymentRequired: Boolean? = null,
    @SerialName("booking_id")
    val bookingId: Int? = null
) : Parcelable
