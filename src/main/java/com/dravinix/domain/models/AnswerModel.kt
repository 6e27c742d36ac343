/*
 * AnswerModel holds a quiz answer result that kotlinx.serialization decodes from snake_case JSON
 * keys and that Android passes between components as a Parcelable through a hand-written Creator.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, because a
 * Parcel carries no field names. Each nullable field is preceded by a 1/0 presence flag, and each
 * list also by its size. The four score-band methods sort score into fixed ranges.
 */
package com.dravinix.domain.models

import android.os.Parcelable
import com.dravinix.domain.models.goals.GoalLegendModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a JSON object missing a key still decodes using that default
 * value.
 */
@Serializable
data class AnswerModel(
    @SerialName("credits") val credits: String = "",
    @SerialName("description") val description: String = "",
    @SerialName("index") val index: Int = 0,
    @SerialName("max_index") val maxIndex: Int = 0,
    @SerialName("quiz_type") val quizType: String = "",
    @SerialName("score") val score: Int = 0,
    @SerialName("secondary_recommendation_text") val secondaryRecommendationText: String = "",
    @SerialName("show_helpline") val showHelpline: Boolean = false,
    @SerialName("title") val title: String = "",
    @SerialName("text") val text: String = "",
    @SerialName("max_score") val maxScore: Int? = 100,
    @SerialName("score_breakdown") val scoreBreakdown: ScoreBreakdownModel? = null,
    @SerialName("all_goals") val allGoals: List<GoalItem>? = null,
    @SerialName("recommended_goals") val recommendedGoals: List<Int>? = null,
    @SerialName("legend_list") val legendList: List<GoalLegendModel>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerModel> = Creator()
    }

    class Creator : Parcelable.Creator<AnswerModel> {
        override fun createFromParcel(parcel: android.os.Parcel): AnswerModel {
            // The !! on readString is acceptable here only because writeToParcel always writes
            // these String properties, which are non-null.
            return AnswerModel(
                credits = parcel.readString()!!,
                description = parcel.readString()!!,
                index = parcel.readInt(),
                maxIndex = parcel.readInt(),
                quizType = parcel.readString()!!,
                score = parcel.readInt(),
                secondaryRecommendationText = parcel.readString()!!,
                showHelpline = parcel.readInt() != 0,
                title = parcel.readString()!!,
                text = parcel.readString()!!,
                maxScore = if (parcel.readInt() != 0) parcel.readInt() else null,
                scoreBreakdown = if (parcel.readInt() != 0) parcelableCreator<ScoreBreakdownModel>().createFromParcel(parcel) else null,
                allGoals = if (parcel.readInt() != 0) {
                    // The size follows the presence flag. For example, two goals are read back as
                    // the flag 1, then the size 2, then two GoalItem payloads.
                    val size = parcel.readInt()
                    List(size) { parcelableCreator<GoalItem>().createFromParcel(parcel) }
                } else null,
                recommendedGoals = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    List(size) { parcel.readInt() }
                } else null,
                legendList = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    List(size) { parcelableCreator<GoalLegendModel>().createFromParcel(parcel) }
                } else null
            )
        }

        override fun newArray(size: Int): Array<AnswerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The four bands meet without gaps: a score of 28 is depression, 29 is poor, 50 is poor, and
     * 51 is positive. A score below 0 or above 100 matches none of the four, and maxScore plays no
     * part.
     */
    fun isDepression(): Boolean {
        return score in 0..28
    }

    fun isPoorWellbeing(): Boolean {
        return score in 29..50
    }

    fun isPositiveWellbeing(): Boolean {
        return score in 51..69
    }

    fun isExcellentWellbeing(): Boolean {
        return score in 70..100
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(credits)
        parcel.writeString(description)
        parcel.writeInt(index)
        parcel.writeInt(maxIndex)
        parcel.writeString(quizType)
        parcel.writeInt(score)
        parcel.writeString(secondaryRecommendationText)
        // The Boolean is stored as an Int, and createFromParcel turns any non-zero value back into
        // true.
        parcel.writeInt(if (showHelpline) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(text)
        // A null maxScore writes only 0, while the default maxScore of 100 writes 1 followed by
        // 100.
        if (maxScore != null) {
            parcel.writeInt(1)
            parcel.writeInt(maxScore)
        } else {
            parcel.writeInt(0)
        }
        if (scoreBreakdown != null) {
            parcel.writeInt(1)
            // The nested object's fields go inline right after the flag, so its own write order
            // must match the creator that reads it back.
            scoreBreakdown.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (allGoals != null) {
            parcel.writeInt(1)
            parcel.writeInt(allGoals.size)
            allGoals.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
        if (recommendedGoals != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommendedGoals.size)
            // The Int list is written as raw values, so [3, 7] becomes 1, 2, 3, 7 in the Parcel.
            recommendedGoals.forEach { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (legendList != null) {
            parcel.writeInt(1)
            parcel.writeInt(legendList.size)
            legendList.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }
}
