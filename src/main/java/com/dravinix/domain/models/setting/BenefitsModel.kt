/*
 * Carries one benefits flag, decoded from JSON and passed as a Parcelable; an absent key decodes
 * to false.
 */
package com.dravinix.domain.models.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BenefitsModel(
    @SerialName("employee_benefits_enable")
    val isEnabled: Boolean = false,
) : Parcelable
