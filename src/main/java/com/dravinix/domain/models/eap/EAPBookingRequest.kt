/*
 * Carries session and therapist details for a booking request, as JSON or a parcel.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be left out.
 */
@Serializable
@Parcelize
data class EAPBookingRequest(
    @SerialName("session_details") var sessionDetails : EAPSessionDetails? = null,
    @SerialName("therapist_details") var therapistDetails : EAPTherapist? = null,
) : Parcelable
