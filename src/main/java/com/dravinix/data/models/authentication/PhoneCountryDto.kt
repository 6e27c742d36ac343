/*
 * Serializable country entry whose JSON key dial_code fills dialCode, turned into the domain
 * PhoneCountryModel through the Mapper interface.
 */
package com.dravinix.data.models.authentication

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.authentication.PhoneCountryModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneCountryDto(
    @SerialName(value = "dial_code")
    var dialCode: String? = "",
    var flag: String? = "",
    var name: String? = ""
) : Mapper<PhoneCountryDto, PhoneCountryModel> {
    /**
     * Copies all three fields unchanged, so null or empty values reach the model as they are.
     */
    override suspend fun map(): PhoneCountryModel = PhoneCountryModel(
        dialCode = dialCode,
        flag = flag,
        name = name
    )
}
