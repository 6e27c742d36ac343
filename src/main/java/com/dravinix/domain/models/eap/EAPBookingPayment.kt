/*
 * Pairs a booking id with session and therapist details for JSON and parcel transfer.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so missing JSON keys still decode.
 */
@Serializable
@Parcelize
data class EAPBookingPayment(
    @SerialName("booking_id") var bookingId : Int? = null,
    @SerialName("session_details") var sessionDetails : EAPSessionDetails? = null,
    @SerialName("therapist_details") var therapistDetails : EAPTherapist? = null,
) : Parcelable
