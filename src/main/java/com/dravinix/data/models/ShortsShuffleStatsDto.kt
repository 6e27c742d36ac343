/*
 * Reads four optional flags with kotlinx.serialization, taking the key "break" into breakX, and
 * maps them into a ShortsShuffleStatsModel.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ShortsShuffleStatsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShortsShuffleStatsDto(
    @SerialName("break") var breakX: Boolean? = null,
    var commute: Boolean? = null,
    var finder: Boolean? = null,
    var meal: Boolean? = null
) : Mapper<ShortsShuffleStatsDto, ShortsShuffleStatsModel>{
    /**
     * Each null or absent flag becomes false, so the model always gets four non-null values,
     * passed by position in declaration order.
     */
    override suspend fun map() = ShortsShuffleStatsModel(
        breakX ?: false,
        commute ?: false,
        finder ?: false,
        meal ?: false
    )
}
