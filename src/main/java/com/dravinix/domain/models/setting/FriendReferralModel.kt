/*
 * Carries friend-referral settings, decoded from JSON and passable as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys yield empty text, option shown.
 */
@Parcelize
@Serializable
data class FriendReferralModel(
    @SerialName("share_text")
    val shareText: String = "",

    @SerialName("show_option")
    val showOption: Boolean = true
) : Parcelable
