/*
 * Holds a decoded therapist list with two display values, and is parcelable so it can travel in an
 * Android Bundle or Intent.
 */
package com.dravinix.data.models.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPTherapist
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys give false, an empty string and an empty list.
 */
@Parcelize
@Serializable
data class TherapistsDto(
    @SerialName("show_session_delivery_type_filter")
    var showFilter: Boolean = false,
    @SerialName("therapist_available_display_string")
    var availableProviders: String = "",
    var therapists: List<EAPTherapist>? = emptyList()
) : Parcelable
