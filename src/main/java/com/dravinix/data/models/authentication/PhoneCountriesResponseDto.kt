/*
 * Serializable response wrapper: optional data payload plus a success flag defaulting to false.
 */
package com.dravinix.data.models.authentication

import kotlinx.serialization.Serializable

@Serializable
data class PhoneCountriesResponseDto(
    var data: PhoneCountriesDto? = null,
    var success: Boolean? = false
)
