/*
 * Groups benefit entries under an optional title, and can be serialized with kotlinx.serialization
 * or passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class EmployeeBenefitDetailModel(
    val title: String? = "",
    val benefits: List<EmployeeBenefitModel>? = emptyList()
) : Parcelable
