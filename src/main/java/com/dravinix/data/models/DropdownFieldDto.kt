/*
 * Decodes a dropdown option's code and name and maps it to DropdownFieldModel, turning a null code
 * or name into an empty string.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.DropdownFieldModel
import kotlinx.serialization.Serializable

@Serializable
data class DropdownFieldDto(
    var code : String? = "",
    var name : String? = ""
):Mapper<DropdownFieldDto,DropdownFieldModel>{
    override suspend fun map(): DropdownFieldModel {
        return DropdownFieldModel(
            code = code ?: "",
            name = name ?: ""
        )
    }
}
