/*
 * Converts the serialized dynamic home payload into the domain DynamicHomeResponseModel, copying
 * each section's title, type and items, and converting each item's content data through its own
 * map() call.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeResponseModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeResponseDataDto(
    @SerialName("sections")
    val sections: List<SectionsDto>? = null,
) : Mapper<DynamicHomeResponseDataDto, DynamicHomeResponseModel> {
    /**
     * A missing sections list gives a model with null sections, not an empty list, and a section
     * without items keeps items null.
     */
    override suspend fun map(): DynamicHomeResponseModel = DynamicHomeResponseModel(
        sections = sections?.map { sectionDto ->
            DynamicHomeSectionsModel(
                title = sectionDto.title,
                sectionType = sectionDto.sectionType,
                items = sectionDto.items?.mapItemsToModel()
            )
        }
    )

    private suspend fun List<DynamicHomeItemDto>.mapItemsToModel(): List<DynamicHomeItemModel> =
        map {
            // contentData stays null when absent; otherwise its own map() supplies the domain
            // value.
            DynamicHomeItemModel(
                contentType = it.contentType,
                contentData = it.contentData?.map()
            )
        }
}
