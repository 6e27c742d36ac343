package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One successful referral of "referral_list": who signed up and when (shown as sent).
 */
@Parcelize
@Serializable
data class ReferralItemModel(
    @SerialName("email")
    val email: String? = "",
    @SerialName("sign_up_date")
    val signUpDate: String? = ""
) : Parcelable
