/*
 * Holds the reply to a home-item click and maps it to the domain model, passing the success string
 * through unchanged, null included.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.home.DynamicHomeItemClickDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeUserClickDto(
    val success: String? = null
) : Mapper<DynamicHomeUserClickDto, DynamicHomeItemClickDataModel> {
    override suspend fun map() = DynamicHomeItemClickDataModel(success = success)
}
