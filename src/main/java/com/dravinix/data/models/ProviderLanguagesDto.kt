/*
 * Serializable DTO converting a provider's language list into the domain ProviderLanguagesModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ProviderLanguagesModel
import kotlinx.serialization.Serializable

@Serializable
data class ProviderLanguagesDto(
    val languages: List<LanguageDto> = listOf()
) : Mapper<ProviderLanguagesDto, ProviderLanguagesModel> {

    /**
     * languages is non-nullable and falls back to an empty list when absent from the JSON, so it
     * is passed straight to mapToLanguageList.
     */
    override suspend fun map(): ProviderLanguagesModel {
        return ProviderLanguagesModel(
            languages = this.languages.mapToLanguageList()
        )
    }
}
