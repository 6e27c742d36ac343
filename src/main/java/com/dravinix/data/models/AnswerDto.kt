/*
 * Carries one quiz answer as read from JSON and turns it into the domain AnswerModel.
 * kotlinx.serialization fills the fields, matching the snake_case keys through SerialName, and
 * map() then swaps nulls for fixed defaults.
 */
package com.dravinix.data.models

import com.dravinix.data.mapper.Mapper
import com.dravinix.domain.models.AnswerModel
import com.dravinix.domain.models.GoalItem
import com.dravinix.domain.models.ScoreBreakdownModel
import com.dravinix.domain.models.goals.GoalLegendModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and has a default, so a key that is absent from the JSON takes the
 * default shown here instead of failing to decode.
 */
@Serializable
data class AnswerDto(
    var credits: String? = "",
    var description: String? = "",
    var index: Int? = 0,
    @SerialName("max_index")
    var maxIndex: Int? = 0,
    @SerialName("quiz_type")
    var quizType: String? = "",
    var score: Int? = 0,
    @SerialName("secondary_recommendation_text")
    var secondaryRecommendationText: String? = "",
    @SerialName("show_helpline")
    var showHelpline: Boolean? = false,
    var title: String? = "",
    var text: String? = "",
    @SerialName("max_score")
    val maxScore: Int? = 100,
    @SerialName("score_breakdown")
    val scoreBreakdown: ScoreBreakdownModel? = null,
    @SerialName("all_goals")
    val allGoals: List<GoalItem>? = null,
    @SerialName("recommended_goals")
    val recommendedGoals: List<Int>? = null,
    @SerialName("legend_list")
    val legendList: List<GoalLegendModel>? = null
) : Mapper<AnswerDto, AnswerModel> {
    /**
     * Text fields fall back to an empty string, numbers to 0 and showHelpline to false. For
     * example, a null score becomes 0. maxScore, scoreBreakdown and the three lists are passed
     * through as they are, so they can still be null in the model.
     */
    override suspend fun map(): AnswerModel {
        return AnswerModel(
            credits = credits ?: "",
            description = description ?: "",
            index = index ?: 0,
            maxIndex = maxIndex ?: 0,
            quizType = quizType ?: "",
            score = score ?: 0,
            secondaryRecommendationText = secondaryRecommendationText ?: "",
            showHelpline = showHelpline ?: false,
            title = title ?: "",
            text = text ?: "",
            maxScore = maxScore,
            scoreBreakdown = scoreBreakdown,
            allGoals = allGoals,
            recommendedGoals = recommendedGoals,
            legendList = legendList
        )
    }
}
