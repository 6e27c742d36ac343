/*
 * Serializable department record that maps to DepartmentModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.DepartmentModel
import kotlinx.serialization.Serializable

@Serializable
data class DepartmentDto(
    var code: String? = "",
    var name: String? = ""
) : Mapper<DepartmentDto, DepartmentModel> {
    override suspend fun map(): DepartmentModel {
        return with(this) {
            // orEmpty turns a null code or name into an empty string, so the domain model never
            // receives null.
            DepartmentModel(code.orEmpty(), name.orEmpty())
        }
    }
}
