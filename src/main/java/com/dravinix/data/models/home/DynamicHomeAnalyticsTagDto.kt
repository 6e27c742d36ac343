/*
 * Reads one analytics key/value pair from the JSON fields p_name and p_value, then maps it field
 * for field into the domain analytics model.
 */
package com.dravinix.data.models.home

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.home.DynamicHomeItemAnalyticsDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicHomeAnalyticsTagDto(
    @SerialName("p_name")
    val key: String? =null,
    @SerialName("p_value")
    val value: String? =null
) : Mapper<DynamicHomeAnalyticsTagDto, DynamicHomeItemAnalyticsDataModel> {
    /**
     * Both values pass through unchanged; a field missing from the JSON stays null.
     */
    override suspend fun map(): DynamicHomeItemAnalyticsDataModel = DynamicHomeItemAnalyticsDataModel(
        key = key,
        value = value
    )
}
