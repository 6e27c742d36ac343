/*
 * Decodes a booking response holding an EAPRequestBooking, a success flag and form errors, and can
 * be passed between Android components as a Parcelable.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.FormErrorsModel
import com.dravinix.domain.models.eap.EAPRequestBooking
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@kotlinx.parcelize.Parcelize
@Serializable
data class RequestBookingResponse(

    @SerialName("data") var data: EAPRequestBooking? = null,
    @SerialName("success") val success: Boolean? = false,
    @SerialName("form_errors") val formErrors : List<FormErrorsModel> = ArrayList()

    ) : Parcelable
