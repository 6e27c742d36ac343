/*
 * Decodes a serialized phone-country list and maps each entry, in order, to its domain model.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.PhoneCountryModel
import kotlinx.serialization.Serializable

@Serializable
data class PhoneCountriesDto(
    var countries: List<PhoneCountryDto>? = listOf()
) : Mapper<PhoneCountriesDto, List<PhoneCountryModel>> {

    override suspend fun map(): List<PhoneCountryModel> {
       // A null countries list maps to an empty list instead of null.
       return countries?.map { countryDto ->
            countryDto.map()
        } ?: listOf()
    }

}
