/*
 * Holds user display details decoded from snake_case JSON keys and passable between Android
 * components as a Parcelable.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON keys decode to empty strings, while an explicit JSON null stays null.
 */
@Parcelize
@Serializable
data class UserDetailsModel(
    @SerialName("color")
    val color: String? = "",
    @SerialName("profile_pic_url")
    val profilePicUrl: String? = "",
    @SerialName("short_name")
    val shortName: String? = ""
) : Parcelable
