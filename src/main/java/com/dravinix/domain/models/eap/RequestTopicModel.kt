/*
 * Holds a topic id and name and copies them through a Parcel by hand. createFromParcel must read
 * the int and then the string, in the same order writeToParcel writes them.
 */
package com.dravinix.domain.models.eap

import android.os.Parcel
import android.os.Parcelable

data class RequestTopicModel(
    val id: Int,
    val name: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }
    companion object CREATOR : Parcelable.Creator<RequestTopicModel> {
        /**
         * The non-null assertion needs a stored name; since the name property is non-null,
         * writeToParcel always writes a real string.
         */
        override fun createFromParcel(parcel: Parcel): RequestTopicModel {
            return RequestTopicModel(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestTopicModel?> {
            return arrayOfNulls(size)
        }
    }
}
