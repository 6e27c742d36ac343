/*
 * Describes one benefit entry, with an optional credit detail and a member limit, which can be
 * serialized and parcelled.
 */
package com.dravinix.domain.models.employeebenefit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields left out at construction or in decoded input take the defaults: empty circles, null
 * creditDetail, maxMember 0.
 */
@Serializable
@Parcelize
class EmployeeBenefitModel(
    val type: String? = "",
    val title: String? = "",
    val circles: List<String> = emptyList(),
    val creditDetail: CreditDetailModel? = null,
    val maxMember: Int = 0
) : Parcelable
