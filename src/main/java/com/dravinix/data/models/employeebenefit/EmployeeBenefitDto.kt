/*
 * Holds the serialized form of an employee benefit and converts it into the domain model,
 * replacing a null circles list or member count with an empty list or zero.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.EmployeeBenefitModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeBenefitDto(
    @SerialName("type") val type: String? = "",
    @SerialName("title") val title: String? = "",
    @SerialName("circles") val circles: List<String>? = emptyList(),
    @SerialName("credit_detail") val creditDetail: com.dravinix.data.models.employeebenefit.CreditDetailDto? = null,
    @SerialName("maximum_member") val maxMember: Int? = 0
) : Mapper<EmployeeBenefitDto, EmployeeBenefitModel> {
    /**
     * The credit detail stays null when absent, because its own map() runs only through the safe
     * call; type and title pass through unchanged and may be null.
     */
    override suspend fun map(): EmployeeBenefitModel {
        return EmployeeBenefitModel(
            type,
            title,
            circles ?: emptyList(),
            creditDetail?.map(),
            maxMember ?: 0
        )
    }
}
