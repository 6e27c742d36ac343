/*
 * Reads a spaces payload with "featured", "private" and "public" keys and converts it into the
 * domain SpacesModel through the Mapper contract.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ClassModel
import com.dravinix.domain.models.PrivateSpacesModel
import com.dravinix.domain.models.SpacesModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpacesDto(
    @SerialName("featured")
    val featuredSpace: ClassDto? = ClassDto(),
    @SerialName("private")
    val privateSpaces: PrivateSpacesDto? = PrivateSpacesDto(),
    @SerialName("public")
    val publicSpacesList: List<ClassDto>? = listOf<ClassDto>()
) : Mapper<SpacesDto, SpacesModel> {
    override suspend fun map(): SpacesModel {
        return SpacesModel(
            featuredSpace = featuredSpace?.map() ?: ClassModel(),
            privateSpaces = privateSpaces?.map() ?: PrivateSpacesModel(),
            publicSpacesList = publicSpacesList.orEmpty().map { it.map() }
        )
    }
}
