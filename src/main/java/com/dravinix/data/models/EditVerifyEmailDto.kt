/*
 * Holds a deserialized edit-verify-email response and converts it to the domain model, copying
 * results and mapping any nested error.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.EditVerifyEmailModel
import kotlinx.serialization.Serializable

@Serializable
data class EditVerifyEmailDto(
    var results: String? = "",
    var error: EditVerifyEmailErrorDto? = null,
):Mapper<EditVerifyEmailDto,EditVerifyEmailModel>{
    override suspend fun map(): EditVerifyEmailModel {
        return EditVerifyEmailModel(
            results = results,
            error = error?.map()
        )
    }
}
