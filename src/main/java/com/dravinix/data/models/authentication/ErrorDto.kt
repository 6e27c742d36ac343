/*
 * Holds an optional error message decoded with kotlinx.serialization and turns it into the domain
 * ErrorModel, passing the message through unchanged, null included.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.ErrorModel
import kotlinx.serialization.Serializable

@Serializable
data class ErrorDto(
    val message: String? = null
) : Mapper<ErrorDto, ErrorModel> {

    override suspend fun map(): ErrorModel = ErrorModel(message = message)

}
