/*
 * Holds a quiz result decoded from serialized data and turns it into the domain ResultsModel.
 * Every field is nullable with a default, so a missing key takes the default while an explicit
 * null stays null. map() then swaps each null for an empty string, zero, false or an empty list.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.ResultsModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultsDto(
    @SerialName("comparison_text")
    var comparisonText: String? = "",
    var credits: String? = "",
    var description: String? = "",
    @SerialName("historical_score")
    var historicalScore: List<HistoricalScoreDto>? = emptyList(),
    var index: Int? = 0,
    @SerialName("last_attempted_date")
    var lastAttemptedDate: String? = "",
    @SerialName("max_index")
    var maxIndex: Int? = 0,
    @SerialName("quiz_type")
    var quizType: String? = "",
    var score: Int? = 0,
    @SerialName("secondary_recommendation_text")
    var secondaryRecommendationText: String? = "",
    @SerialName("show_helpline")
    var showHelpline: Boolean? = false,
    var title: String? = ""
) : Mapper<ResultsDto, ResultsModel> {
    /**
     * Must be suspend because an override has to match Mapper's declaration.
     */
    override suspend fun map(): ResultsModel {
        // A null historicalScore becomes an empty list, while a list of three entries becomes
        // three mapped entries in the same order.
        return ResultsModel(
            comparisonText = comparisonText ?: "",
            credits = credits ?: "",
            description = description ?: "",
            historicalScore = historicalScore?.map { it.map() } ?: emptyList(),
            index = index ?: 0,
            lastAttemptedDate = lastAttemptedDate ?: "",
            maxIndex = maxIndex ?: 0,
            quizType = quizType ?: "",
            score = score ?: 0,
            secondaryRecommendationText = secondaryRecommendationText ?: "",
            showHelpline = showHelpline ?: false,
            title = title ?: ""
        )
    }
}
