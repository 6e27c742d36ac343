/*
 * Holds a user's referral data, decoded from snake_case JSON keys by kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing JSON keys become empty strings, zero or a null list;
 * only totalPointsReceived is non-nullable.
 */
@Parcelize
@Serializable
data class ReferralDetailsModel(
    @SerialName("invite_code") val inviteCode: String? = "",
    @SerialName("invite_link") val inviteLink: String? = "",
    @SerialName("max_referrals") val maxReferrals: Int? = 0,
    @SerialName("points_per_referral") val pointsPerReferral: Int? = 0,
    @SerialName("share_text") val shareText: String? = "",
    @SerialName("successful_referrals") val successfulReferrals: Int? = 0,
    @SerialName("total_points_received") val totalPointsReceived: Int = 0,
    @SerialName("group_code") val groupCode: String? = "",
    @SerialName("referral_list") val referralList: List<ReferralItemModel>? = null
) : Parcelable
