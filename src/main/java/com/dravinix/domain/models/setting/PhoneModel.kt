/*
 * Carries a phone number and its on/off flag, readable from JSON and passable between Android
 * components.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The flag is read from the is_enabled key; when it is absent, it becomes false and the number
 * becomes null.
 */
@Serializable
@Parcelize
data class PhoneModel(
    @SerialName("is_enabled")
    val isEnabled: Boolean? = false,
    val number: String? = null
) : Parcelable
