/*
 * Carries four integer counters for session history, mapped to snake_case JSON keys and parcelled
 * as four consecutive ints with no field names, so Creator must read them in exactly the order
 * writeToParcel writes them.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryStatsModel(
    @SerialName("days_streak")
    val daysStreak: Int = 0,
    @SerialName("focused_minutes")
    val focusedMinutes: Int = 0,
    @SerialName("mindful_minutes")
    val mindfulMinutes: Int = 0,
    @SerialName("total_session_count")
    val totalSessionCount: Int = 0
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(daysStreak)
        out.writeInt(focusedMinutes)
        out.writeInt(mindfulMinutes)
        out.writeInt(totalSessionCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionHistoryStatsModel> = Creator()
    }

    class Creator : Parcelable.Creator<SessionHistoryStatsModel> {
        /**
         * Named arguments do not reorder the reads, because Kotlin evaluates them left to right as
         * written, so each readInt call here must stay aligned with the matching writeInt line.
         */
        override fun createFromParcel(parcel: Parcel): SessionHistoryStatsModel = SessionHistoryStatsModel(
            daysStreak = parcel.readInt(),
            focusedMinutes = parcel.readInt(),
            mindfulMinutes = parcel.readInt(),
            totalSessionCount = parcel.readInt()
        )

        override fun newArray(size: Int): Array<SessionHistoryStatsModel?> {
            return arrayOfNulls(size)
        }
    }
}
