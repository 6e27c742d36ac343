/*
 * Pairs an int offset with a name and copies both through a Parcel by hand. The values are written
 * as offset then name and read back in that order.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable

data class TimeZoneModel(
    val offset: Int,
    val name: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offset)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TimeZoneModel> {
        /**
         * Swapping these reads would break the int-then-string layout that writeToParcel produces.
         * The assertion holds because the name property is non-null.
         */
        override fun createFromParcel(parcel: Parcel): TimeZoneModel {
            return TimeZoneModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimeZoneModel?> {
            return arrayOfNulls(size)
        }
    }
}
