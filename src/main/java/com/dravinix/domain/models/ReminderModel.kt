/*
 * Stores a reminder hour as a Double with an on/off flag, serializable with kotlinx.serialization
 * and passable as a Parcelable.
 */
package com.dravinix.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReminderModel(
    val hour: Double = 0.0,
    val isEnabled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(hour)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ReminderModel> {
        /**
         * Arguments are read by position in the order writeToParcel wrote them: the hour as a
         * double, then the flag as an int where any nonzero value means enabled.
         */
        override fun createFromParcel(parcel: Parcel): ReminderModel = ReminderModel(
            parcel.readDouble(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ReminderModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReminderModel> = Creator()
    }
}
