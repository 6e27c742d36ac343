/*
 * Bundles challenge details with optional user data from the JSON keys challenges_data and
 * user_data; if a key is absent, it falls back to an empty list or null.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GMCAndUserDataModel(
    @SerialName("challenges_data") val challengesData: List<ChallengeDetailsModel> = emptyList(),
    @SerialName("user_data") val userData: UserDataModel? = null
) : Parcelable
