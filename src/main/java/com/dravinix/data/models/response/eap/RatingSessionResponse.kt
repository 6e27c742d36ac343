/*
 * Wraps an EAP rating session with the same envelope shape; data is a var, so callers can replace
 * it after decoding while success stays fixed.
 */
package com.dravinix.data.models.response.eap

import android.os.Parcelable
import com.dravinix.domain.models.eap.EAPRatingSession
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RatingSessionResponse(
    var data: EAPRatingSession? = null,
    val success: Boolean? = false
) : Parcelable
