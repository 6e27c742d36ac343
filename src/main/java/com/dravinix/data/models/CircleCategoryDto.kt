/*
 * Decodes one circle category from JSON and maps it, field for field, into the domain
 * CircleCategoryModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.CircleCategoryModel
import com.dravinix.domain.models.circles.CircleModelV2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing category_id, category_name or circles keys fall back to defaults, but is_private has
 * none, so decoding fails without it.
 */
@Serializable
data class CircleCategoryDto(
    @SerialName("category_id")
    val categoryId: Int = 0,
    @SerialName("category_name")
    val categoryName: String = "",
    var circles: List<CircleModelV2> = emptyList(),
    @SerialName("is_private")
    val isPrivate: Boolean
):Mapper<CircleCategoryDto, CircleCategoryModel>{

    override suspend fun map(): CircleCategoryModel {
        // The circles list is handed over as the same reference, not copied.
        return CircleCategoryModel(
            categoryId = categoryId,
            categoryName = categoryName,
            circles =  circles,
            isPrivate = isPrivate
        )
    }
}
