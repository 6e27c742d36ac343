/*
 * Holds a public invite's ids, name and team members, read from JSON keys such as challenge_id and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must use the same field order.
 */
package com.dravinix.domain.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PublicInviteModel(
    @SerialName("challenge_id")
    val challengeId: Int? = 0,
    @SerialName("team_id")
    val teamId: Int? = 0,
    @SerialName("invite_id")
    val inviteId: Int? = 0,
    val name: String? = "",
    val members: List<TeamMemberModel> = emptyList()
) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable id is written as a flag and then the value. Null writes only 0, while 7
        // writes 1 then 7, so a null id stays distinct from a real 0.
        if (challengeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(challengeId)
        }

        if (teamId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(teamId)
        }

        if (inviteId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(inviteId)
        }

        parcel.writeString(name)
        // The count goes first so the reader knows how many member records follow.
        parcel.writeInt(members.size)
        members.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublicInviteModel> = Creator()
    }

    class Creator : Parcelable.Creator<PublicInviteModel> {
        override fun createFromParcel(parcel: Parcel): PublicInviteModel {
            // A flag of 0 means no value int follows.
            val challengeId = if (parcel.readInt() == 0) null else parcel.readInt()
            val teamId = if (parcel.readInt() == 0) null else parcel.readInt()
            val inviteId = if (parcel.readInt() == 0) null else parcel.readInt()

            val name = parcel.readString()
            val memberCount = parcel.readInt()
            // Reads memberCount member records in sequence; a count of 0 gives an empty list.
            val members = List(memberCount) {
                TeamMemberModel.CREATOR.createFromParcel(parcel)
            }

            return PublicInviteModel(
                challengeId = challengeId,
                teamId = teamId,
                inviteId = inviteId,
                name = name,
                members = members
            )
        }

        override fun newArray(size: Int): Array<PublicInviteModel?> = arrayOfNulls(size)
    }
}
