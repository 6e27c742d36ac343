/*
 * Serializable data holder for a custom field that converts into the domain CustomFieldModel,
 * passing each property across unchanged.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.CustomFieldModel
import com.dravinix.domain.models.DropdownFieldModel
import kotlinx.serialization.Serializable

@Serializable
data class CustomFieldDto(
    val current: DropdownFieldModel? = DropdownFieldModel(),
    val label: String = "",
    val icon: String = "",
    val slug: String = "",
    val values: List<DropdownFieldModel> = emptyList()
) : Mapper<CustomFieldDto, CustomFieldModel> {
    override suspend fun map(): CustomFieldModel {
        return with(this) {
            // current is nullable and passed through as is, so a null here reaches the domain
            // model.
            CustomFieldModel(current, label, icon, slug, values)
        }
    }
}
