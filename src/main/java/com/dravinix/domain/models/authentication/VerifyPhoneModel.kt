/*
 * Holds a phone verification result flag, decoded from JSON and parcelable; a reply without a
 * success key decodes as false.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class VerifyPhoneModel(
    @SerialName("success")
    val success: Boolean? = false
) : Parcelable
