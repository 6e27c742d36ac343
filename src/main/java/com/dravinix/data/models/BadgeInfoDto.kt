/*
 * Holds a serialized badge, read from the key badge_type, and maps it to the domain badge model.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.circles.BadgeInfoModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeInfoDto(
    @SerialName("badge_type")
    var badgeType: String? = "",
    var id: Int? = 0,
) : Mapper<BadgeInfoDto, BadgeInfoModel> {
    override suspend fun map(): BadgeInfoModel {
        // Null fields become empty text or 0.
        return BadgeInfoModel(badgeType = badgeType.orEmpty(), id = id ?: 0)
    }
}
