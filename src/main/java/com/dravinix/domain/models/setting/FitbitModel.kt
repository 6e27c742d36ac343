/*
 * Carries Fitbit settings decoded from JSON that can be parceled between Android components;
 * absent keys give an empty authorization URL and a Fitbit option that is shown.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FitbitModel(
    @SerialName(value = "fitbit_authorization_url") val fitbitAuthorizationUrl: String = "",
    @SerialName(value = "show_fitbit_option") val showFitbitOption: Boolean = true
) : Parcelable
