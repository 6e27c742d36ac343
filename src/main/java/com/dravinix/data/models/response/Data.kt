/*
 * Holds one decoded response record: id, title, image URL, class count and a list of ClassDto
 * entries.
 */
package com.dravinix.data.models.response

import com.dravinix.data.models.ClassDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so kotlinx.serialization can decode JSON that omits any of these
 * keys.
 */
@Serializable
data class Data(
    @SerialName("class_count")
    var classCount: Int? = 0,
    var classes: List<ClassDto>? = emptyList(),
    var id: Int? = 0,
    @SerialName("image_url")
    var imageUrl: String? = "",
    var title: String? = ""
)
