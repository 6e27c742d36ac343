/*
 * Turns a serialized location field into the domain LocationField, mapping the current location
 * and each listed location through their own dropdown mappers.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.LocationField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocationFieldDto(
    @SerialName("current_location")
    val currentLocation: DropdownFieldDto? = DropdownFieldDto(),
    @SerialName("location_label")
    val locationLabel: String? = "",
    val locations: List<DropdownFieldDto>? = emptyList(),
) : Mapper<LocationFieldDto, LocationField> {
    override suspend fun map(): LocationField {
        // A null label becomes an empty string and a null list becomes an empty list, but a null
        // current location stays null.
        return LocationField(
            currentLocation?.map(),
            locationLabel ?: "",
            locations?.map { it.map() } ?: emptyList(),
        )
    }
}
