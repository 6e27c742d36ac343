/*
 * Holds one team's leaderboard entry, decoded by kotlinx.serialization from snake_case keys and
 * passed between Android components as a Parcelable; writeToParcel and createFromParcel must
 * handle fields in the same order: rank, rankChange, score, teamId, name, members.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaderboardTeamModel(
    val rank: Int? = 0,
    @SerialName("rank_change") val rankChange: Int = 0,
    val score: Int? = 0,
    @SerialName("team_id") val teamId: Int? = 0,
    val name: String? = "",
    val members: List<TeamMemberModel> = emptyList(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LeaderboardTeamModel> = Creator()
    }

    class Creator : Parcelable.Creator<LeaderboardTeamModel> {
        override fun createFromParcel(parcel: Parcel): LeaderboardTeamModel {
            // Each nullable Int is read as a flag, then a value only when the flag is nonzero, so
            // a zero flag yields null without consuming another Int.
            return LeaderboardTeamModel(
                rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                rankChange = parcel.readInt(),
                score = if (parcel.readInt() == 0) null else parcel.readInt(),
                teamId = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                members = mutableListOf<TeamMemberModel>().apply {
                    // The count written first decides how many TeamMemberModel entries are read
                    // from the same parcel.
                    repeat(parcel.readInt()) {
                        add(TeamMemberModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LeaderboardTeamModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for null, or 1 then the value, so rank = 5 becomes 1, 5.
        if (rank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }

        dest.writeInt(rankChange)

        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score)
        }

        if (teamId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(teamId)
        }

        dest.writeString(name)

        // The size goes before the entries so the reader knows how many to read.
        dest.writeInt(members.size)
        members.forEach { it.writeToParcel(dest, flags) }
    }
}
