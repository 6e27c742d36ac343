package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current user's card data sent with the challenge information ("user_data").
 */
@Parcelize
@Serializable
data class UserDataModel(
    @SerialName("user_short_name")
    val userShortName: String? = "",
    @SerialName("profile_pic_url")
    val profilePicUrl: String? = ""
) : Parcelable
