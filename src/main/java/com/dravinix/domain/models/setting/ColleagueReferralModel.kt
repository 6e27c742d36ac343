/*
 * Holds colleague referral settings decoded from snake_case JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty values, except showOption, which defaults to true.
 */
@Parcelize
@Serializable
data class ColleagueReferralModel(
    @SerialName("email_domains")
    val emailDomains: List<String> = emptyList(),
    @SerialName("invite_link")
    val inviteLink: String = "",
    @SerialName("option_text")
    val optionText: String = "",
    @SerialName("share_text")
    val shareText: String = "",
    @SerialName("show_option")
    val showOption: Boolean = true
) : Parcelable
