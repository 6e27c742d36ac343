/*
 * Settings record, serializable under snake_case JSON keys and Parcelable for passing between
 * Android components.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take their defaults, so the option stays shown unless the payload sends false.
 */
@Parcelize
@Serializable
data class EapModel(
        @SerialName("booking_url")
        val bookingUrl: String = "",
        @SerialName("option_text")
        val optionText: String = "",
        @SerialName("show_eap_option")
        val showEapOption: Boolean = true
) : Parcelable
