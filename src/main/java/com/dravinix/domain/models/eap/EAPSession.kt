package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of "past_sessions" on the EAP main screen.
 */
@Parcelize
@Serializable
data class EAPSession(
    val date: String? = null,
    val day: String? = null,
    @SerialName("therapist_name")
    val therapistName: String? = null,
    val topics: String? = null
) : Parcelable
