/*
 * Decodes a class category from JSON, with image_url and class_count mapped by SerialName, and
 * converts it to ClassCategoryModel, mapping each nested ClassDto in turn.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ClassCategoryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [ClassCategoryDto] is the data transfer object that represents a
 * class category and the classes it contains
 */
@Serializable
data class ClassCategoryDto(
    var classes: List<ClassDto>? = listOf(),
    var id: Int? = 0,
    var title: String? = "",
    @SerialName("image_url")
    var imageUrl: String? = "",
    @SerialName("class_count")
    var classCount: Int? = 0
) : Mapper<ClassCategoryDto, ClassCategoryModel> {

    /**
     * Null classes, id and title become an empty list, 0 and an empty string, while imageUrl and
     * classCount pass through unchanged, even when null.
     */
    override suspend fun map() = ClassCategoryModel(
        classes = this.classes?.map {
            // Each element's suspending map runs in list order.
            it.map()
        } ?: listOf(),
        id = this.id ?: 0,
        title = this.title ?: "",
        imageUrl = this.imageUrl,
        classCount = this.classCount
    )
}
