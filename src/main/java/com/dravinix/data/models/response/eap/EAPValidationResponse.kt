/*
 * Decoded EAP validation result; the JSON key skip_assessment fills skipAssessment, and either
 * flag left out of the JSON stays false.
 */
package com.dravinix.data.models.response.eap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPValidationResponse(
    @SerialName("skip_assessment")
    var skipAssessment: Boolean? = false,
    var success: Boolean? = false
)
