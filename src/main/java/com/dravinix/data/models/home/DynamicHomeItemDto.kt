/*
 * Reads one home-feed entry, made of a content type and optional content data, then converts it to
 * the domain item model.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.home.DynamicHomeItemModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeItemDto(
    @SerialName("content_type")
    val contentType: String = "",
    @SerialName("content_data")
    val contentData: DynamicHomeContentDataDto? = null
) : Mapper<DynamicHomeItemDto, DynamicHomeItemModel> {
    /**
     * If content_data is absent, the result's content data stays null. Otherwise the nested data
     * is converted by its own map call.
     */
    override suspend fun map(): DynamicHomeItemModel = DynamicHomeItemModel(
        contentType = contentType,
        contentData = contentData?.map()
    )
}
