/*
 * Converts a deserialized home-screen response into domain models. Each section keeps its title
 * and type, its items are mapped one by one, and each item's content data goes through its own map
 * call. Null lists and null content stay null rather than becoming empty.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.home.DynamicHomeContentDataModel
import com.dravinix.domain.models.home.DynamicHomeItemModel
import com.dravinix.domain.models.home.DynamicHomeResponseModel
import com.dravinix.domain.models.home.DynamicHomeSectionsModel
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeResponseDto(
    val data: List<SectionsDto>? = null,
    val success: Boolean = false
) : Mapper<DynamicHomeResponseDto, DynamicHomeResponseModel> {
    override suspend fun map(): DynamicHomeResponseModel {
        // When data is null, sections is null; an empty list gives an empty list of sections.
        val mappedSections = data?.map { section ->
            DynamicHomeSectionsModel(
                title = section.title,
                sectionType = section.sectionType,
                items = section.items?.mapItemsToModel()
            )
        }

        return DynamicHomeResponseModel(
            sections = mappedSections
        )
    }

    private suspend fun List<DynamicHomeItemDto>.mapItemsToModel(): List<DynamicHomeItemModel> =
        map { item ->
            val contentData: DynamicHomeContentDataModel? = item.contentData?.map()
            DynamicHomeItemModel(
                contentType = item.contentType,
                contentData = contentData
            )
        }
}
