/*
 * Carries the employee-benefits switch, a color string and a logo address, decoded from snake_case
 * JSON keys and passable as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON logo_url may be null, but when the key is missing, logoUrl defaults to an empty string
 * instead.
 */
@Serializable
@Parcelize
data class EmployeeBenefits(
    @SerialName("employee_benefits_enable")
    var employeeBenefitsEnabled: Boolean = false,
    var color: String = "",
    @SerialName("logo_url")
    var logoUrl: String? = ""
) : Parcelable
