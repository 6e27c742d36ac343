/*
 * Wraps an EAPTherapistAndDatesAvailable payload with a success flag; it decodes with
 * kotlinx.serialization and is parcelable for Android.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTherapistAndDatesAvailable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A missing data key yields a default-constructed object rather than null, and a missing success
 * key yields false.
 */
@Parcelize
@Serializable
data class TherapistAndDatesAvailableResponse (
    var data: EAPTherapistAndDatesAvailable? = EAPTherapistAndDatesAvailable(),
    val success: Boolean? = false
) : Parcelable
