/*
 * Holds a therapist list payload and a success flag, read from the JSON keys "data" and "success"
 * and passable between Android components as a Parcelable.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.data.models.eap.TherapistsDto
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If a key is absent, decoding uses the defaults: an empty TherapistsDto and false.
 */
@Parcelize
@Serializable
data class TherapistListResponse(
    @SerialName("data")
    var data: TherapistsDto? = TherapistsDto(),
    @SerialName("success")
    val success: Boolean? = false
) : Parcelable
