/*
 * Holds one selectable timeslot, decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcelable that is written and read field by field in a fixed order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPTimeslot(
    @SerialName("timeslot_id") var timeslotId: String = "",
    @SerialName("display_time") var displayTime: String = "",
    @SerialName("display_time_v2") var singleDisplayTime: String = "",
    @SerialName("is_selected") var isSelected: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings, then the flag as an int (1 for true), and createFromParcel must
     * read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeslotId)
        parcel.writeString(displayTime)
        parcel.writeString(singleDisplayTime)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EAPTimeslot> = Creator()
    }

    class Creator : Parcelable.Creator<EAPTimeslot> {
        override fun createFromParcel(parcel: Parcel): EAPTimeslot {
            // The !! calls rely on writeToParcel having written non-null strings, which the
            // non-nullable fields ensure.
            return EAPTimeslot(
                timeslotId = parcel.readString()!!,
                displayTime = parcel.readString()!!,
                singleDisplayTime = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EAPTimeslot?> {
            return arrayOfNulls(size)
        }
    }
}
