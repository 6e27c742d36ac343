/*
 * Parses the show_google_fit_option setting from JSON and maps it to a domain GoogleFitModel whose
 * flag is never null.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.GoogleFitModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GoogleFitDto(
    @SerialName("show_google_fit_option")
    val showGoogleFitOption: Boolean? = true
) : Mapper<GoogleFitDto, GoogleFitModel> {
    /**
     * A missing key falls back to the default and an explicit null is coerced here, so both yield
     * true.
     */
    override suspend fun map(): GoogleFitModel {
        return GoogleFitModel(
            showGoogleFitOption = showGoogleFitOption ?: true
        )
    }
}
