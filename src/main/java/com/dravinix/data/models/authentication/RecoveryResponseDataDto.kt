/*
 * Decodes a recovery response and maps it into RecoveryResponseDataModel, converting each nested
 * RecoveryCodeDto with that class's own map.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.RecoveryResponseDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * recovery_codes has no default value, so decoding fails when that key is missing.
 */
@Serializable
data class RecoveryResponseDataDto(
    @SerialName("last_created") val lastCreated: String = "",
    @SerialName("recovery_codes") val recoveryCodes: List<RecoveryCodeDto>
): Mapper<RecoveryResponseDataDto, RecoveryResponseDataModel> {

    override suspend fun map(): RecoveryResponseDataModel {
        // The suspend map can be called inside the lambda because List.map is inline.
        return RecoveryResponseDataModel(
            lastCreated,
            recoveryCodes.map { it.map() }
        )
    }
}
