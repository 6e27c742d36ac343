/*
 * Decodes a time zone from JSON, reading its name from the timezone_name key, and maps it
 * one-to-one onto the domain model.
 */
package com.dravinix.data.models.eap

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.eap.TimeZoneModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimeZoneDto(
    var offset: Int,
    @SerialName("timezone_name") var name: String
): Mapper<TimeZoneDto, TimeZoneModel> {
    /**
     * Copies offset and name unchanged, with no unit conversion or validation.
     */
    override suspend fun map(): TimeZoneModel {
        return TimeZoneModel(
            offset = offset,
            name = name
        )
    }
}
