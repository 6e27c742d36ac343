/*
 * Holds a recovery response deserialized with kotlinx.serialization and converts it into the
 * domain model through the shared Mapper contract.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.RecoveryResponseModel
import kotlinx.serialization.Serializable

@Serializable
data class RecoveryResponseDto(
    val data: RecoveryResponseDataDto? = null,
    val error: ErrorDto? = null,
    val success: Boolean? = true
) : Mapper<RecoveryResponseDto, RecoveryResponseModel> {
    /**
     * Nested data and error map only when present; success passes through, defaulting to true when
     * omitted.
     */
    override suspend fun map(): RecoveryResponseModel = RecoveryResponseModel(
        data = data?.map(),
        error = error?.map(),
        success = success
    )
}
