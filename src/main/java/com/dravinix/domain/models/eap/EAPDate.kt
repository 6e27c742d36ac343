/*
 * Holds one selectable date entry, with an id, display strings and a selection flag, read from
 * JSON through the serial names and passed between Android components as a Parcelable.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EAPDate(
    @SerialName("date_id") var dateId: Int = 0,
    @SerialName("display_date") var displayDate: String = "",
    @SerialName("day_of_week") var dayOfWeek: String = "",
    @SerialName("day_month") var dayMonth: String = "",
    @SerialName("is_selected") var isSelected: Boolean = false
) : Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the !! calls throw if a
     * string slot comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dateId)
        parcel.writeString(displayDate)
        parcel.writeString(dayOfWeek)
        parcel.writeString(dayMonth)
        // The Boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through a field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<EAPDate> {
        override fun createFromParcel(parcel: Parcel): EAPDate {
            return EAPDate(parcel)
        }

        override fun newArray(size: Int): Array<EAPDate?> {
            return arrayOfNulls(size)
        }
    }
}
