/*
 * Holds serializable reminder settings whose nullable fields are turned into a ReminderModel when
 * mapped.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ReminderModel
import kotlinx.serialization.Serializable

@Serializable
data class ReminderDto(
    var hour: Double? = null,
    var isEnabled: Boolean? = null
) : Mapper<ReminderDto, ReminderModel> {
    /**
     * Missing values fall back to hour 0.0 and disabled, so an empty payload maps to
     * ReminderModel(0.0, false).
     */
    override suspend fun map(): ReminderModel {
        return ReminderModel(
            hour ?: 0.0,
            isEnabled ?: false
        )
    }
}
