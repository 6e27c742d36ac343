/*
 * Edit-booking result that can be decoded from JSON and passed as a Parcelable between Android
 * components; if the JSON leaves out data it stays null, and success stays false.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.screen.EAPEditBookingInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EditBookingResponse(
    var data: EAPEditBookingInfo? = null,
    val success: Boolean? = false
) : Parcelable
