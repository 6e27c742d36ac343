/*
 * Serializable envelope for therapist circle data, with a non-null success flag defaulting to
 * false.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.TherapistCircleDto
import kotlinx.serialization.Serializable

@Serializable
class TherapistCircleResponse {
    var data: TherapistCircleDto? = TherapistCircleDto()
    val success: Boolean = false
}
