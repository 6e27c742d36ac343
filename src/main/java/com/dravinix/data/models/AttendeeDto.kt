/*
 * Decodes an attendee JSON object and maps it to the domain model, turning a null colour, picture
 * URL or short name into an empty string.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.AttendeeModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the empty-string defaults, while explicit nulls are left for map to replace.
 */
@Serializable
data class AttendeeDto(
    @SerialName(value = "color_code")
    var colorCode: String? = "",
    @SerialName(value = "profile_pic_url")
    var profilePicUrl: String? = "",
    @SerialName(value = "short_name")
    var shortName: String? = ""
) : Mapper<AttendeeDto, AttendeeModel> {
    override suspend fun map(): AttendeeModel {
        return AttendeeModel(
            colorCode ?: "", profilePicUrl ?: "", shortName ?: ""
        )
    }
}
