/*
 * Holds one recovery code and whether it is active, decoded from the JSON key is_active and
 * passable between Android components as a Parcelable.
 */
package com.dravinix.domain.models.authentication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class RecoveryCodeModel(
    val code: String = "",
    @SerialName("is_active") val isActive: Boolean = true
) : Parcelable
