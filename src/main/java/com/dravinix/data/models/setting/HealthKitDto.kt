/*
 * Parses the show_health_kit_option setting from JSON and maps it to a domain HealthKitModel whose
 * flag is never null.
 */
package com.dravinix.data.models.setting

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.setting.HealthKitModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HealthKitDto(
    @SerialName("show_health_kit_option")
    val showHealthKitOption: Boolean? = true
) : Mapper<HealthKitDto, HealthKitModel> {
    /**
     * A missing key falls back to the default and an explicit null is coerced here, so both yield
     * true.
     */
    override suspend fun map(): HealthKitModel {
        return HealthKitModel(
            showHealthKitOption = showHealthKitOption ?: true
        )
    }
}
