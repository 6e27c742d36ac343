/*
 * A session record that kotlinx.serialization maps to JSON using snake_case keys, and that Android
 * can pass between components as a Parcelable. writeToParcel and Creator.createFromParcel share
 * one positional layout in constructor order, so adding, removing or reordering a field means
 * changing both. The companion CREATOR hands the Creator to the framework.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class SessionModel(
    @SerialName("user_id")
    val userId: String = "",
    @SerialName("session_type")
    val sessionType: Int = 0,
    @SerialName("datetime")
    val datetime: String = "",
    @SerialName("is_completed")
    val isCompleted: Boolean = false,
    @SerialName("focus_minutes")
    val focusMinutes: Int = 0,
    @SerialName("goal")
    val goal: String = "",
    @SerialName("is_hardcore_focus_mode")
    val isHardcoreFocusMode: Boolean = false,
    @SerialName("selected_duration")
    val selectedDuration: Int = 0,
    @SerialName("breathe_type")
    val breatheType : String = "",
    @SerialName("media_id")
    val mediaId: Int = 0,
    @SerialName("track_time")
    val trackTime: Int = 0,
    @SerialName("is_sync")
    val isSync: Boolean = false
) : Parcelable{

    /**
     * Each Boolean is written as 1 or 0, because the reader turns any nonzero int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeInt(sessionType)
        parcel.writeString(datetime)
        parcel.writeInt(if (isCompleted) 1 else 0)
        parcel.writeInt(focusMinutes)
        parcel.writeString(goal)
        parcel.writeInt(if (isHardcoreFocusMode) 1 else 0)
        parcel.writeInt(selectedDuration)
        parcel.writeString(breatheType)
        parcel.writeInt(mediaId)
        parcel.writeInt(trackTime)
        parcel.writeInt(if (isSync) 1 else 0)
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SessionModel> {
        override fun createFromParcel(parcel: Parcel): SessionModel {
            // Reads are positional, so each one must match the write at the same position; the !!
            // throws if a string slot comes back null.
            return SessionModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SessionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionModel> = Creator()
    }
}
