/*
 * Decodes a category-by-id reply and maps it to a domain CategoryModel; a missing title, id, class
 * count or image URL falls back to empty or zero, and each nested class converts through its own
 * map().
 */
package com.dravinix.data.models.response

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.CategoryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryByIdResponse(
    @SerialName("data") var `data`: Data? = Data(),
    @SerialName("success") var success: Boolean? = false
) : Mapper<CategoryByIdResponse, CategoryModel> {
    override suspend fun map(): CategoryModel {
        // A null or false success returns a default CategoryModel and ignores any data.
        return if (success == true) {
            CategoryModel(
                emptyList(),
                data?.title?: "",
                "",
                data?.id ?: 0,
                "",
                false,
                0,
                emptyList(),
                data?.classCount?: 0,
                data?.classes?.map{it.map()}?: emptyList(),
                data?.imageUrl?: ""
            )
        } else {
         CategoryModel()
        }
    }
}
