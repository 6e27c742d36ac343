/*
 * Carries one health-kit visibility flag, decoded from JSON and passable as a Parcelable.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent key means shown.
 */
@Parcelize
@Serializable
data class HealthKitModel(
    @SerialName("show_health_kit_option")
    val showHealthKitOption: Boolean = true
) : Parcelable
