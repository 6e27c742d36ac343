/*
 * Serializable holder for an optional signed URL payload and a success flag, null and false by
 * default.
 */
package com.dravinix.data.models.response.circles

import com.dravinix.domain.models.SignedUrlPayload
import kotlinx.serialization.Serializable

@Serializable
class GetSignedUrlResponse {

    var data: SignedUrlPayload? = null
    val success: Boolean = false
}
