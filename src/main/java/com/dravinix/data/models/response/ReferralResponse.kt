/*
 * Decodes a referral reply; missing fields give no data and success false.
 */
package com.dravinix.data.models.response

import com.dravinix.domain.models.ReferralModel
import kotlinx.serialization.Serializable

@Serializable
data class ReferralResponse(
    val data: ReferralModel? = null,
    val success: Boolean = false,
)
