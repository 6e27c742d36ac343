/*
 * Decodes an assessment answer history response and turns it into the domain model. Keys missing
 * from the JSON take the declared defaults. map() then swaps any remaining nulls in the text,
 * flag, track and results fields for empty strings, false, an empty list or a default
 * ResultsModel. Score breakdown, goal lists and legend pass through as they are, nulls included.
 * Recommendation tracks and results are converted by their own map() calls.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.AssessmentsAnswerHistoryModel
import com.dravinix.domain.models.GoalItem
import com.dravinix.domain.models.ResultsModel
import com.dravinix.domain.models.ScoreBreakdownModel
import com.dravinix.domain.models.goals.GoalLegendModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable except score, so decoded values can still be null, and map() repeats
 * the fallbacks instead of relying on these defaults.
 */
@Serializable
data class AssessmentAnswerHistoryDto(
    @SerialName("allow_retake")
    var allowRetake: Boolean? = false,
    @SerialName("button_text")
    var buttonText: String? = "",
    @SerialName("recommendation_secondary_text")
    var recommendationSecondaryText: String? = "",
    @SerialName("recommendation_section_text")
    var recommendationSectionText: String? = "",
    @SerialName("recommendation_tracks")
    var recommendationTracks: List<QuizRecommendationDto>? = emptyList(),
    @SerialName("results")
    var results: ResultsDto? = ResultsDto(),
    @SerialName("success")
    var success: Boolean? = false,
    @SerialName("title_color")
    var titleColor: String? = "",
    @SerialName("score")
    val score: Int = 0,
    @SerialName("score_breakdown")
    val scoreBreakdown: ScoreBreakdownModel? = null,
    @SerialName("all_goals")
    val allGoals: List<GoalItem>? = null,
    @SerialName("recommended_goals")
    val recommendedGoals: List<Int>? = null,
    @SerialName("legend_list")
    val legendList: List<GoalLegendModel>? = null
): Mapper<AssessmentAnswerHistoryDto, AssessmentsAnswerHistoryModel> {
    /**
     * The flags compare with == true, so null becomes false. A null track list maps to an empty
     * list, and every track that is present is mapped in order.
     */
    override suspend fun map(): AssessmentsAnswerHistoryModel =
        AssessmentsAnswerHistoryModel(
            allowRetake = allowRetake == true,
            buttonText = buttonText ?: "",
            recommendationSecondaryText = recommendationSecondaryText ?: "",
            recommendationSectionText = recommendationSectionText ?: "",
            recommendationTracks = (recommendationTracks ?: emptyList()).map { it.map() },
            results = results?.map() ?: ResultsModel(),
            success = success == true,
            titleColor = titleColor ?: "",
            score = score,
            scoreBreakdown = scoreBreakdown,
            allGoals = allGoals,
            recommendedGoals = recommendedGoals,
            legendList = legendList
        )
}
