/*
 * Decodes a department field from JSON and maps it to the domain DepartmentField, turning each
 * option through DropdownFieldDto.map.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.DepartmentField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DepartmentFieldDto(
    @SerialName ("current_dept"     ) val currentDept     : DropdownFieldDto? = DropdownFieldDto(),
    @SerialName ("department_label" ) val departmentLabel : String?             = "",
    @SerialName ("departments"      ) val departments     : List<DropdownFieldDto>? = listOf()
):Mapper<DepartmentFieldDto, DepartmentField>{
    override suspend fun map(): DepartmentField {
        // A null current_dept stays null in the domain model. A null department_label becomes an
        // empty string, and a null departments list becomes an empty list.
        return DepartmentField(
            currentDept = currentDept?.map(),
            departmentLabel = departmentLabel ?: "",
            departments = departments?.map {
                it.map()
            }?:emptyList()
        )
    }
}
