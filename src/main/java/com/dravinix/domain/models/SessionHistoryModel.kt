/*
 * Holds a list of session details plus aggregate stats, and can be serialized with
 * kotlinx.serialization or passed through an Android Parcel. writeToParcel writes a count, then
 * each session, then the stats block, and Creator reads them back in that same order, so the two
 * must change together.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SessionHistoryModel(
    val sessions: List<SessionHistoryDetailModel> = emptyList(),
    val stats: SessionHistoryStatsModel = SessionHistoryStatsModel()
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The leading count tells Creator how many session records to read before it reaches the
        // stats block.
        out.writeInt(sessions.size)
        sessions.forEach {
            it.writeToParcel(out, flags)
        }
        stats.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionHistoryModel> = Creator()
    }

    class Creator : Parcelable.Creator<SessionHistoryModel> {
        override fun createFromParcel(parcel: Parcel): SessionHistoryModel {
            return SessionHistoryModel(
                List(parcel.readInt()) { SessionHistoryDetailModel.CREATOR.createFromParcel(parcel) },
                SessionHistoryStatsModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SessionHistoryModel?> {
            return arrayOfNulls(size)
        }

    }
}
