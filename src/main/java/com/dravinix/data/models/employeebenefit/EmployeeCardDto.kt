/*
 * Decodes an employee card with kotlinx.serialization and maps it to the domain EmployeeCardModel,
 * copying each field unchanged.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.EmployeeCardModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys default to empty strings, while an explicit JSON null stays null and reaches the
 * model as null.
 */
@Serializable
data class EmployeeCardDto(
    val color: String? = "",
    @SerialName("logo_url")
    val logoUrl: String? = "",
    @SerialName("user_name")
    val userName: String? = "",
    val email: String? = ""
): Mapper<EmployeeCardDto, EmployeeCardModel> {
    override suspend fun map(): EmployeeCardModel {
        return EmployeeCardModel(
            color = color,
            logoUrl = logoUrl,
            userName = userName,
            email = email
        )
    }
}
