/*
 * Holds one quiz result that kotlinx.serialization reads from and writes to JSON under snake_case
 * keys, with defaults filling any absent key. It also moves across Android Parcels through a
 * hand-written Parcelable. writeToParcel and the CREATOR must read and write the same fields in
 * the same order, because a Parcel keeps no field names.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResultsModel(
    @SerialName("comparison_text")
    val comparisonText: String = "",
    val credits: String = "",
    val description: String = "",
    @SerialName("historical_score")
    val historicalScore: List<HistoricalScoreModel> = emptyList(),
    val index: Int = 0,
    @SerialName("last_attempted_date")
    val lastAttemptedDate: String = "",
    @SerialName("max_index")
    val maxIndex: Int = 0,
    @SerialName("quiz_type")
    val quizType: String = "",
    val score: Int = 0,
    @SerialName("secondary_recommendation_text")
    val secondaryRecommendationText: String = "",
    @SerialName("show_helpline")
    val showHelpline: Boolean = false,
    val title: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultsModel> =
            object : Parcelable.Creator<ResultsModel> {
                // Reads the fields in exactly the order writeToParcel writes them, and each
                // non-null assertion relies on a string having been written in that slot.
                override fun createFromParcel(inParcel: Parcel) = ResultsModel(
                    comparisonText = inParcel.readString()!!,
                    credits = inParcel.readString()!!,
                    description = inParcel.readString()!!,
                    historicalScore = createHistoricalList(inParcel),
                    index = inParcel.readInt(),
                    lastAttemptedDate = inParcel.readString()!!,
                    maxIndex = inParcel.readInt(),
                    quizType = inParcel.readString()!!,
                    score = inParcel.readInt(),
                    secondaryRecommendationText = inParcel.readString()!!,
                    showHelpline = inParcel.readInt() != 0,
                    title = inParcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<ResultsModel>(size)
            }

        /**
         * Reads the element count first, then rebuilds that many entries with
         * HistoricalScoreModel's own creator, so a count of 0 yields an empty list.
         */
        private fun createHistoricalList(inParcel: Parcel): List<HistoricalScoreModel> {
            return ArrayList<HistoricalScoreModel>().also { list ->
                repeat(inParcel.readInt()) {
                    parcelableCreator<HistoricalScoreModel>().createFromParcel(inParcel).also(list::add)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(comparisonText)
        writeString(credits)
        writeString(description)
        // The size goes before the elements so createHistoricalList knows how many to read; for
        // three scores it writes 3 and then three entries.
        writeInt(historicalScore.size)
        historicalScore.forEach { it.writeToParcel(parcel, flags) }
        writeInt(index)
        writeString(lastAttemptedDate)
        writeInt(maxIndex)
        writeString(quizType)
        writeInt(score)
        writeString(secondaryRecommendationText)
        // Parcel has no boolean slot here, so true is stored as 1 and false as 0, and the reader
        // treats any nonzero value as true.
        writeInt(if (showHelpline) 1 else 0)
        writeString(title)
        Unit
    }
}
