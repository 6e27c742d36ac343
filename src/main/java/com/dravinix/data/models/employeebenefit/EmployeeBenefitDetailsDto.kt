/*
 * Deserializes a titled list of employee benefits and maps it to the domain
 * EmployeeBenefitDetailModel, converting each EmployeeBenefitDto in order through its own
 * suspending map.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitDetailModel
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeBenefitDetailsDto(
    val title: String? = "",
    val benefits: List<EmployeeBenefitDto>? = emptyList()
) : Mapper<EmployeeBenefitDetailsDto, EmployeeBenefitDetailModel> {

    /**
     * A null benefits list becomes an empty list, so the domain model always receives a non-null
     * list.
     */
    override suspend fun map(): EmployeeBenefitDetailModel {
        return EmployeeBenefitDetailModel(
            title = title,
            benefits = benefits?.map { it.map() } ?: emptyList()
        )
    }
}
