/*
 * Holds a booking-cancellation reply's success flag, decodable from JSON and passable via Parcel;
 * an absent flag decodes as false.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CancelBookingResponse(
    val success: Boolean? = false
): Parcelable
