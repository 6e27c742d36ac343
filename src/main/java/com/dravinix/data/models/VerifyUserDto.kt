/*
 * Decodes two account-activation flags from a serialized payload and maps them to the domain
 * VerifyUserModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.VerifyUserModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyUserDto(
    @SerialName("force_email_activation")
    var forceEmailActivation: Boolean? = false,
    @SerialName("is_account_activated")
    var isAccountActivated: Boolean? = false
) : Mapper<VerifyUserDto, VerifyUserModel> {
    /**
     * Missing keys take the false defaults, but an explicit null decodes as null, so each flag
     * falls back to false here.
     */
    override suspend fun map(): VerifyUserModel {
        return VerifyUserModel(
            forceEmailActivation = forceEmailActivation ?: false,
            isAccountActivated = isAccountActivated ?: false
        )
    }
}
