/*
 * Decodes a settings JSON object with snake_case keys and maps it to the domain EapModel, with
 * null values replaced.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.EapModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EapDto(
    @SerialName("booking_url")
    val bookingUrl: String? = "",
    @SerialName("option_text")
    val optionText: String? = "",
    @SerialName("show_eap_option")
    val showEapOption: Boolean? = true
) : Mapper<EapDto, EapModel> {
    /**
     * Explicit JSON nulls fall back to the same values used for absent keys: empty strings and
     * true.
     */
    override suspend fun map() = EapModel(
        bookingUrl ?: "",
        optionText ?: "",
        showEapOption ?: true,
    )
}
