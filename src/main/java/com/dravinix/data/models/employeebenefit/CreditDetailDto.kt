/*
 * Deserializes a credit detail from JSON and copies both fields unchanged into the domain
 * CreditDetailModel.
 */
package com.dravinix.data.models.employeebenefit

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.employeebenefit.CreditDetailModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys default to empty strings, but an explicit JSON null stays null and map passes it
 * through.
 */
@Serializable
data class CreditDetailDto(
    val sponsored: String? = "",
    @SerialName("expired_date")
    val expiryDate: String? = ""
) : Mapper<CreditDetailDto, CreditDetailModel> {
    override suspend fun map(): CreditDetailModel = CreditDetailModel(
        sponsored = sponsored,
        expiryDate = expiryDate,
    )
}
