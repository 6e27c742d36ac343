/*
 * Holds a decoded GMC referral details reply: a success flag, an optional ReferralDetailsModel
 * payload and an optional Error.
 */
package com.dravinix.data.models.response.gmc

import com.dravinix.data.models.response.Error
import com.dravinix.domain.models.gmc.ReferralDetailsModel
import kotlinx.serialization.Serializable

/**
 * Fields missing from the input decode to false and null.
 */
@Serializable
data class GetGMCReferralDetailsResponse(
    var success: Boolean = false,
    var data: ReferralDetailsModel? = null,
    var error: Error? = null,
)
