/*
 * Deserializes a benefits payload, reading the JSON key "benefits_detail" into benefitDetails, and
 * converts it into the domain model by mapping each nested section in turn.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeBenefitsDto(
    val card: EmployeeCardDto? = null,
    val overview: EmployeeOverviewDto? = null,
    @SerialName("benefits_detail") val benefitDetails: EmployeeBenefitDetailsDto? = null,
) : Mapper<EmployeeBenefitsDto, EmployeeBenefitsModel> {
    override suspend fun map(): EmployeeBenefitsModel = run {
        // A section missing from the payload skips its map call and reaches the model as null, so
        // an empty object yields an all-null model.
        val cardModel = card?.map()
        val overviewModel = overview?.map()
        val benefitDetailsModel = benefitDetails?.map()

        EmployeeBenefitsModel(
            cardModel,
            overviewModel,
            benefitDetailsModel,
        )
    }
}
