package com.dravinix.domain.models.circles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The badge shown next to a user's name; a "therapist" badge marks a verified provider.
 */
@Parcelize
@Serializable
data class BadgeInfoModel(
    @SerialName("badge_type")
    val badgeType: String = "",
    val id: Int = 0
) : Parcelable {

    val isTherapist: Boolean
        get() = badgeType == THERAPIST

    companion object {
        const val THERAPIST = "therapist"
    }
}
