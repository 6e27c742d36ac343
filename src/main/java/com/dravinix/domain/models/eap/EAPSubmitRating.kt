/*
 * Carries a user's rating and comment for one booking, serializable and parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EAPSubmitRating(
    @SerialName("user_id")
    var userId: String = "",
    @SerialName("booking_id")
    var bookingId: Int = 0,
    var rating: Double = 0.0,
    var comment: String = ""
): Parcelable
