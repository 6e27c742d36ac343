/*
 * Carries a user's email, full name and profile picture URL read from JSON, and can be passed
 * between Android components as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to empty strings rather than null, so a missing JSON key decodes to empty text.
 */
@Parcelize
@Serializable
data class UserDetailsModel(
    @SerialName("email")
    val email: String = "",
    @SerialName("fullname")
    val fullName: String = "",
    @SerialName("profile_pic_url")
    val profilePicUrl: String = ""
) : Parcelable
