/*
 * Serializable response wrapper: an optional benefits payload plus a success flag defaulting to
 * false.
 */
package com.dravinix.data.models.employeebenefit

import kotlinx.serialization.Serializable

@Serializable
data class GetEmployeeBenefitsResponse(
    var data: EmployeeBenefitsDto? = null,
    var success: Boolean? = false,
)
