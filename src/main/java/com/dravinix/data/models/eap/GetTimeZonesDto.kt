/*
 * Deserializes a time zone list and converts it to the domain response model by mapping each entry
 * in order.
 */
package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.GetTimeZoneResponseModel
import kotlinx.serialization.Serializable

@Serializable
data class GetTimeZonesDto(
    var timezones: List<TimeZoneDto> = emptyList()
) : Mapper<GetTimeZonesDto, GetTimeZoneResponseModel> {
    override suspend fun map(): GetTimeZoneResponseModel {
        return GetTimeZoneResponseModel(timezones.map { it.map() })
    }
}
