/*
 * Deserializes the Fitbit settings JSON and maps it to the non-nullable domain FitbitModel.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.FitbitModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FitbitDto(
    @SerialName("fitbit_authorization_url")
    val fitbitAuthorizationUrl:String? = "",
    @SerialName("show_fitbit_option")
    val showFitbitOption:Boolean? = true
): Mapper<FitbitDto, FitbitModel>{
    /**
     * A JSON key that is absent takes the constructor default, but an explicit null still arrives
     * as null, so the elvis fallbacks give an empty URL and a shown option.
     */
    override suspend fun map(): FitbitModel {
        return FitbitModel(
            fitbitAuthorizationUrl = fitbitAuthorizationUrl ?: "",
            showFitbitOption = showFitbitOption ?: true
        )
    }
}
