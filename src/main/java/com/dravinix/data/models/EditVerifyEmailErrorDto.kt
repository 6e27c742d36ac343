/*
 * Carries the email field error of an edit-verify-email response and maps it to the domain error
 * model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.EditVerifyEmailErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class EditVerifyEmailErrorDto(
    var email: String? = ""
):Mapper<EditVerifyEmailErrorDto,EditVerifyEmailErrorModel>{
    override suspend fun map(): EditVerifyEmailErrorModel {
        return EditVerifyEmailErrorModel(
            email = email,
        )
    }
}
