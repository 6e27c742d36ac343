/*
 * Carries the family sharing flag from the JSON key family_sharing_enable, which is false when the
 * key is absent, and can be parceled between Android components.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class FamilySharingSettingsModel(
    @SerialName(value = "family_sharing_enable") val familySharingEnable: Boolean = false
) : Parcelable
