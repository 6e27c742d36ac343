/*
 * Decodes an overview title and description with kotlinx.serialization and maps them into the
 * domain EmployeeOverviewModel.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.EmployeeOverviewModel
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeOverviewDto(
    val title: String? = "",
    val description: String? = ""
) : Mapper<EmployeeOverviewDto, EmployeeOverviewModel> {
    /**
     * Copies both fields as is, so null or empty strings reach the model unchanged.
     */
    override suspend fun map(): EmployeeOverviewModel {
        return EmployeeOverviewModel(
            title = title,
            description = description
        )
    }
}
