/*
 * Wraps the reply to a booking confirmation submission; it decodes with kotlinx.serialization and
 * is parcelable for Android.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPBookingConfirmationPayment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to defaults: data becomes null and success becomes false.
 */
@Parcelize
@Serializable
data class SubmitBookingConfirmationResponse(
    var data: EAPBookingConfirmationPayment? = null,
    val success: Boolean? =false
) : Parcelable
