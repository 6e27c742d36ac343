/*
 * Deserializes one dated score entry and maps it to a HistoricalScoreModel with non-null values.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.HistoricalScoreModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HistoricalScoreDto(
    @SerialName("date")
    var date: String? = "",
    @SerialName("is_today")
    var isToday: Boolean? = false,
    @SerialName("score")
    var score: Int? = 0,
) : Mapper<HistoricalScoreDto, HistoricalScoreModel> {

    /**
     * Fields missing from the JSON take the constructor defaults, but an explicit JSON null still
     * decodes as null, so map again substitutes an empty date, false and 0.
     */
    override suspend fun map() =
        HistoricalScoreModel(
            date = date.orEmpty(),
            isToday = isToday ?: false,
            score = score ?: 0,
        )
}
