/*
 * Holds a serializable language code and name, and maps them into the domain language model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.LanguageModel
import kotlinx.serialization.Serializable

@Serializable
data class LanguageDto(
    val code: String? = null,
    val language: String? = null
) : Mapper<LanguageDto, LanguageModel> {
    /**
     * Null fields become empty strings, so the built model never holds null.
     */
    override suspend fun map(): LanguageModel = LanguageModel(
        code.orEmpty(),
        language.orEmpty()
    )
}
