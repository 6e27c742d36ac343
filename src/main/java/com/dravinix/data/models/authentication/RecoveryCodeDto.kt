/*
 * Holds one recovery code decoded from JSON and turns it, field for field, into the domain
 * RecoveryCodeModel.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.RecoveryCodeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the is_active key is absent from the input, the code decodes as active.
 */
@Serializable
data class RecoveryCodeDto(
    val code: String = "",
    @SerialName("is_active") val isActive: Boolean = true
) : Mapper<RecoveryCodeDto, RecoveryCodeModel> {

    override suspend fun map(): RecoveryCodeModel {
        return RecoveryCodeModel(code, isActive)
    }
}
