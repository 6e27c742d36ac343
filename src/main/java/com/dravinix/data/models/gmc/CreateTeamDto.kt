/*
 * Team identifier carried as JSON key team_id and through Android Parcels; writeToParcel and
 * createFromParcel share one layout, so change both together.
 */
package com.dravinix.data.models.gmc

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTeamDto(
    @SerialName("team_id") var teamId: Int? = 0
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0/1 marks whether teamId is present
        teamId?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CreateTeamDto> {
        override fun createFromParcel(parcel: Parcel): CreateTeamDto {
            // The first readInt is the flag and must come before the value; e.g. a parcel holding
            // 1,42 gives teamId 42, while 0 gives null.
            return CreateTeamDto(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<CreateTeamDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateTeamDto> = Creator()
    }
}
