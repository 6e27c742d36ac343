/*
 * Holds one assessment's answer history, decoded from snake_case JSON keys and passed between
 * Android components as a Parcelable. The Parcelable side is written by hand: writeToParcel emits
 * the fields in a fixed sequence, and Creator reads them back in exactly that sequence. Lists are
 * written as a count followed by their elements. Each nullable field is preceded by an int flag,
 * so null and empty lists stay distinct after parceling.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.dravinix.domain.models.goals.GoalLegendModel
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON take these defaults, so a sparse payload still decodes; the last four
 * fields default to null rather than empty.
 */
@Serializable
data class AssessmentsAnswerHistoryModel(
    @SerialName("allow_retake")
    val allowRetake: Boolean = false,
    @SerialName("button_text")
    val buttonText: String = "",
    @SerialName("recommendation_secondary_text")
    val recommendationSecondaryText: String = "",
    @SerialName("recommendation_section_text")
    val recommendationSectionText: String = "",
    @SerialName("recommendation_tracks")
    val recommendationTracks: List<QuizRecommendationItem> = emptyList(),
    val results: ResultsModel = ResultsModel(),
    val success: Boolean = false,
    @SerialName("title_color")
    val titleColor: String = "",
    val score: Int = 0,
    @SerialName("score_breakdown")
    val scoreBreakdown: ScoreBreakdownModel? = null,
    @SerialName("all_goals")
    val allGoals: List<GoalItem>? = null,
    @SerialName("recommended_goals")
    val recommendedGoals: List<Int>? = null,
    @SerialName("legend_list")
    val legendList: List<GoalLegendModel>? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write sequence here must mirror createFromParcel step for step, because Parcel has no
     * field names and one extra or skipped write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (allowRetake) 1 else 0)
        parcel.writeString(buttonText)
        parcel.writeString(recommendationSecondaryText)
        parcel.writeString(recommendationSectionText)
        // The count comes first so the reader knows how many elements to consume before reading
        // results.
        parcel.writeInt(recommendationTracks.size)
        recommendationTracks.forEach { it.writeToParcel(parcel, flags) }
        // Written without a null flag because results is non-null and always has a value.
        results.writeToParcel(parcel, flags)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(titleColor)
        parcel.writeInt(score)
        // A nullable field is written as 1 followed by its payload, or as a lone 0 that the reader
        // takes to mean null.
        if (scoreBreakdown != null) {
            parcel.writeInt(1)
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
        // For example, [4, 9] is written as 1, 2, 4, 9, while null is written as just 0.
        if (recommendedGoals != null) {
            parcel.writeInt(1)
            parcel.writeInt(recommendedGoals.size)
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

    class Creator : Parcelable.Creator<AssessmentsAnswerHistoryModel> {
        override fun createFromParcel(parcel: Parcel): AssessmentsAnswerHistoryModel {
            // The readString()!! calls hold because the writer only writes non-null strings.
            return AssessmentsAnswerHistoryModel(
                allowRetake = parcel.readInt() != 0,
                buttonText = parcel.readString()!!,
                recommendationSecondaryText = parcel.readString()!!,
                recommendationSectionText = parcel.readString()!!,
                recommendationTracks = parcel.readInt().let { size -> List(size) { parcelableCreator<QuizRecommendationItem>().createFromParcel(parcel) } },
                results = ResultsModel.CREATOR.createFromParcel(parcel),
                success = parcel.readInt() != 0,
                titleColor = parcel.readString()!!,
                score = parcel.readInt(),
                scoreBreakdown = if (parcel.readInt() != 0) parcelableCreator<ScoreBreakdownModel>().createFromParcel(parcel) else null,
                allGoals = if (parcel.readInt() != 0) parcel.readInt().let { size -> List(size) { parcelableCreator<GoalItem>().createFromParcel(parcel) } } else null,
                recommendedGoals = if (parcel.readInt() != 0) parcel.readInt().let { size -> List(size) { parcel.readInt() } } else null,
                legendList = if (parcel.readInt() != 0) parcel.readInt().let { size -> List(size) { parcelableCreator<GoalLegendModel>().createFromParcel(parcel) } } else null
            )
        }

        /**
         * Returns an array of nulls, which the platform fills as it unparcels arrays.
         */
        override fun newArray(size: Int): Array<AssessmentsAnswerHistoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssessmentsAnswerHistoryModel> = Creator()
    }
}
