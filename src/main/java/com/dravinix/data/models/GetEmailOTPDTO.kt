/*
 * Deserializes an email OTP response and converts it into the domain model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.GetEmailOTPModel
import kotlinx.serialization.Serializable

@Serializable
data class GetEmailOTPDTO(
    var results: String? = "",
) : Mapper<GetEmailOTPDTO, GetEmailOTPModel> {
    /**
     * Passes results through unchanged, so a null or empty value reaches the model as is.
     */
    override suspend fun map(): GetEmailOTPModel {
        return GetEmailOTPModel(
            results
        )
    }
}
