/*
 * Deserializes a group-code payload and maps it to GroupCodeModel, giving both top-level fields a
 * non-null value.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.GroupCodeModel
import com.dravinix.domain.models.OrganizationModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupCodeDto(
    @SerialName("is_corporate_user")
    var isCorporateUser: Boolean? = false,
    @SerialName("organization")
    var organization: OrganizationDto? = OrganizationDto(),
) : Mapper<GroupCodeDto, GroupCodeModel> {

    /**
     * A null flag becomes false and a null organization an empty OrganizationModel; a present
     * organization is converted through its own suspend map.
     */
    override suspend fun map() =
        GroupCodeModel(
            isCorporateUser = isCorporateUser ?: false,
            organization = organization?.map() ?: OrganizationModel(),
        )
}
