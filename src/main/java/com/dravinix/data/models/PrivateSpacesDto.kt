/*
 * Serializable DTO converting a private-spaces payload into the domain PrivateSpacesModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.PrivateSpacesModel
import kotlinx.serialization.Serializable

@Serializable
data class PrivateSpacesDto(
    var spaces: List<ClassDto>? = listOf(),
    var title: String? = ""
) : Mapper<PrivateSpacesDto, PrivateSpacesModel> {

    /**
     * Null spaces map to an empty list and a null title to an empty string; each space is
     * converted by its own map call.
     */
    override suspend fun map(): PrivateSpacesModel {
        return PrivateSpacesModel(
            spaces = (this.spaces ?: emptyList()).map { it.map() },
            title = this.title ?: ""
        )
    }
}
